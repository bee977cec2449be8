/*
 * An empty ViewModel subclass with no fields or overridden methods.
 */
package app.ui.click;

import androidx.lifecycle.ViewModel;

public final class ViewModelHolder extends ViewModel {
    public ViewModelHolder() {
    }

}
