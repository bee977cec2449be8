package app.ui.click;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;

/**
 * Empty subclass that only provides a no argument constructor.
 */
public final class ViewModelHolder extends f0_2 {
    public ViewModelHolder() {
    }

}
