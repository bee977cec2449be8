// Stand-in for firebase-components' com.google.firebase.inject.Deferred (not served on Maven
// Central): a dependency that may become available later. Only its callback type is used here.
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Called with the dependency's provider once the dependency is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
