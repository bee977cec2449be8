package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * The ViewModel holds the Application, which lives as long as the process rather than any single
 * screen. A copy of lifecycle's AndroidViewModel, whose name the library's own class holds in this
 * package.
 */
public class ApplicationViewModel extends ViewModel {

    /**
     * The field is public and not final, so any code can replace the Application it holds.
     */
    @SuppressLint("StaticFieldLeak")
    public Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }

    /** The Application held in {@link #application}, as the type the caller asks for. */
    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        // The cast is unchecked: asking for a type the Application isn't fails only where the
        // result is used.
        return (T) application;
    }
}
