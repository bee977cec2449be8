/*
 * Declares how callers read the session token, observe it as a Task, and clear it.
 */
package app.session;

import com.google.android.gms.tasks.Task;

public interface SessionProvider {
    public abstract String getSessionToken() ;
    public abstract Task<String> observeSessionToken();
    public abstract void clearSession();
}
