// Stand-in for firebase-encoders' com.google.firebase.encoders.ObjectEncoderContext (not served on Maven Central): called members only.
package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Receives the named fields of an object being encoded.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
