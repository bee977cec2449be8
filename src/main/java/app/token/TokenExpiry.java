package app.token;

import android.text.TextUtils;

import app.auth.Token;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.clock.SharedState;

/**
 * Token expiration checker.
 */
public final class TokenExpiry {

    public static TokenExpiry instance;
    public final SharedState clock;
    /**
     * Matches a 39-character value that starts with A and continues with word characters or
     * hyphens.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);

    /**
     * Returns an instance.
     *
     * @return generated instance
     */
    public static TokenExpiry getInstance() {
        // Creates the shared clock lazily; this check and the one below are not synchronized, so
        // concurrent first calls may build separate instances.
        if (SharedState.instance == null) {
            SharedState.instance = new SharedState();
        }
        SharedState clock = SharedState.instance;
        if (instance == null) {
            instance = new TokenExpiry(clock);
        }
        return instance;
    }

    /**
     * Creates an expiry checker using the given clock.
     *
     * @param clock the shared clock
     */
    public TokenExpiry(SharedState clock) {
        this.clock = clock;
    }

    /**
     * Returns the current system time.
     *
     * @return current time in milliseconds
     */
    public final long nowMillis() {
        // The clock is only checked for null here; the returned time always comes from the system
        // clock.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    /**
     * Returns the current system time.
     *
     * @return current time in seconds
     */
    public final long nowSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(this.nowMillis());
    }


    /**
     * Returns whether the token is empty or expires within the next hour.
     *
     * @return true if expired, otherwise false.
     */
    public final boolean isExpired(Token token) {
        // A token counts as expired once fewer than TTL_SECONDS remain, e.g. issued at 1000 with
        // expiresIn 3600 gives 4600, which fails when now is after 1000.
        return TextUtils.isEmpty(token.getValue()) || token.getIssuedAt()+token.getExpiresIn() < nowSeconds() + TTL_SECONDS;
    }
}
