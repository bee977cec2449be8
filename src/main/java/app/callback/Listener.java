package app.callback;

/**
 * A listener kept by a {@link ListenerRegistry}.
 */
public interface Listener {
}
