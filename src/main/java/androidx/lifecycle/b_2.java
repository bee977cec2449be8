package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * The ViewModel holds the Application, which lives as long as the process rather than any single
 * screen.
 */
public class b_2 extends ViewModel {

    @SuppressLint("StaticFieldLeak")
    public Application d;

    public b_2(Application d) {
        this.d = d;
    }

    /** The Application held in {@link #d}, as the type the caller asks for. */
    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) d;
    }
}
