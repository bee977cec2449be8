package encoders;

import java.io.IOException;

/**
 * Receives the single value an object is encoded as.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
