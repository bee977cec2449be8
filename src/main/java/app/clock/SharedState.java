package app.clock;

/**
 * The shared clock; one instance is created lazily by its users.
 */
public final class SharedState {
    /**
     * This stays null until one of its users assigns it.
     */
    public static SharedState instance;
}
