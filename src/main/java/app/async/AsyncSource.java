/*
 * Declares a nested Emitter contract that receives an AsyncCallback through emit.
 */
package app.async;

public interface AsyncSource<T> {
    interface Emitter<T> {
        void emit(AsyncCallback<T> asyncCallback);
    }
}
