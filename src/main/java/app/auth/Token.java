package app.auth;

/**
 * An auth token as stored: its value, when it was issued and for how long it is valid (both in
 * seconds).
 */
public final class Token {
    public final String value;
    /**
     * No checks: value may be null and both numbers are stored as given, in seconds.
     */
    public final long issuedAt;
    public final long expiresIn;

    public Token(String value, long issuedAt, long expiresIn) {
        this.value = value;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }

    public String getValue() {
        return value;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
