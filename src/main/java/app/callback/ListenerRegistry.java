package app.callback;

import java.util.concurrent.Executor;

/**
 * Lets listeners be attached to and detached from a source.
 *
 */
public interface ListenerRegistry {

    /**
     * Registers a listener together with an executor.
     *
     * @param executor An executor.
     * @param listener A listener.
     */
    void addListener(Executor executor, Listener listener);

    /**
     * Removes a registered listener.
     *
     * @param listener A listener.
     */
    void removeListener(Listener listener);
}
