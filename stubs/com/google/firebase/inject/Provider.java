// Stand-in for firebase-components' com.google.firebase.inject.Provider (not served on Maven
// Central): hands out a dependency.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
