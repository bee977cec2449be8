/*
 * Keeps one InstantAppContext per process, created on first request while holding the lock of the
 * static holder instance.
 */
package app.instant;

import android.content.Context;

/**
 * Lazily creates one shared {@link InstantAppContext}.
 */
public final class InstantAppHelperHolder {

    public InstantAppContext helper = null;

    public static InstantAppHelperHolder instance = new InstantAppHelperHolder();

    public static InstantAppContext getHelper(Context context) {

        InstantAppHelperHolder holder = instance;
        synchronized (holder) {

            if (holder.helper == null) {

                // Prefer the application context when there is one
                Context globalContext = context.getApplicationContext();
                if (globalContext == null) globalContext = context;

                // Only the first caller's context is kept; contexts passed on later calls are
                // ignored.
                holder.helper = new InstantAppContext(globalContext);
            }
            return holder.helper;
        }
    }
}
