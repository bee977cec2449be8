package app.async;

/**
 * Receives what an {@link AsyncSource.Emitter} emits.
 */
public interface AsyncCallback<T> {
}
