package app.session;

import tasks.FirebaseTask;

public interface SessionProvider {
    public abstract String getSessionToken() ;
    public abstract FirebaseTask<String> observeSessionToken();
    public abstract void clearSession();
}
