// Stand-in for firebase-encoders' com.google.firebase.encoders.config.EncoderConfig (not served on Maven Central): called members only.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Takes the encoder to use for each class.
 */
public interface EncoderConfig {
    <T> EncoderConfig registerEncoder(Class<T> clazz, ObjectEncoder<? super T> objectEncoder);
}
