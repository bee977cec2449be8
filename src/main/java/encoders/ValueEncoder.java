package encoders;

/**
 * Encodes an object as a single plain value.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
