package app.token;

import app.auth.Token;

/**
 * Simple callback that returns the Token.
 */
public interface TokenCallback {

    /**
     * Callback returning the received Token.
     *
     * @param token Token to be returned
     */
    boolean onSuccess(Token token);

    /**
     * Invoked if retrieving a Token fails.
     *
     * @param exception Exception that occurred
     */
    boolean onFailure(Exception exception);
}
