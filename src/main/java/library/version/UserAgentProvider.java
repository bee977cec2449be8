package library.version;

/**
 * Gives the user-agent string made from the registered library versions.
 */
public interface UserAgentProvider {
    /**
     * This returns the complete header value, built from whichever versions are registered.
     */
    String getUserAgent();
}
