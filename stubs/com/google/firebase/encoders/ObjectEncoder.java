// Stand-in for firebase-encoders' com.google.firebase.encoders.ObjectEncoder (not served on Maven Central): called members only.
package com.google.firebase.encoders;

/**
 * Encodes an object as a set of named fields.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
