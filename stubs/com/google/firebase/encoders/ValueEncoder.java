// Stand-in for firebase-encoders' com.google.firebase.encoders.ValueEncoder (not served on Maven Central): called members only.
package com.google.firebase.encoders;

/**
 * Encodes an object as a single plain value.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
