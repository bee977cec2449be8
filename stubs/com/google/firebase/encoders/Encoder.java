// Stand-in for firebase-encoders' com.google.firebase.encoders.Encoder (not served on Maven Central): called members only.
package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Encodes a value of type T through a context of type C.
 */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
