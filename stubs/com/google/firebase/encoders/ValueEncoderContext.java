// Stand-in for firebase-encoders' com.google.firebase.encoders.ValueEncoderContext (not served on Maven Central): called members only.
package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Receives the single value an object is encoded as.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
