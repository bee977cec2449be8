package encoderconfig;

import encoders.ObjectEncoder;

/**
 * Takes the encoder to use for each class.
 */
public interface EncoderRegistry {
    <T> EncoderRegistry registerEncoder(Class<T> clazz, ObjectEncoder<? super T> objectEncoder);
}
