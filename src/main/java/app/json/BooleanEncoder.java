/*
 * Writes a Boolean value as a bare JSON true or false through the context's add(boolean) method,
 * and is registered for Boolean in EncoderConfig.
 */
package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class BooleanEncoder implements ValueEncoder {
  public static final BooleanEncoder INSTANCE = new BooleanEncoder();

  public BooleanEncoder() {}

  @Override
  public final void encode(Object value, Object context) throws IOException {
    ((ValueEncoderContext) context).add(((Boolean) value));
  }
}
