package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Holds the object and value encoders used for JSON output, the fallback encoder and the null handling flag.
 *
 * <p>Please note that the JSON format does not support reference cycles (the encoder will crash with a {@link
 * StackOverflowError} if you try to encode objects that have one).
 */
public final class EncoderConfig
        implements com.google.firebase.encoders.config.EncoderConfig {

  public static final DateEncoder DATE_ENCODER = new DateEncoder();
  /**
   * A class sits in at most one of these maps, because each register call removes it from the
   * other.
   */
  public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

  // Defaults
  public SwitchEncoder fallbackEncoder = SwitchEncoder.OBJECT_ENCODER;
  public boolean serializeNulls = false;

  /**
   * By default strings, booleans and dates are written as plain JSON values, not objects.
   */
  public EncoderConfig() {
    registerValueEncoder(String.class, StringEncoder.INSTANCE);
    registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
    registerValueEncoder(Date.class, DATE_ENCODER);
  }

  /**
   * Register an {@link ObjectEncoder} subtype to be used when encoding values of type {@code clazz}.
   *
   * @return {@code this}
   */
  @Override
  public final <T> com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class<T> clazz, ObjectEncoder<? super T> objectEncoder) {
    // Removing the class from the value map keeps one encoder per class; writeValue would
    // otherwise prefer the object encoder.
    objectEncoders.put(clazz, objectEncoder);
    valueEncoders.remove(clazz);
    return this;
  }

  /**
   * Register an {@link ValueEncoder} to be used when encoding values of type {@code clazz}.
   *
   * @return {@code this}
   */
  public final <T> EncoderConfig registerValueEncoder(Class<T> clazz, ValueEncoder<? super T> valueEncoder) {
    // Re-registering a class replaces its earlier encoder of either kind.
    valueEncoders.put(clazz, valueEncoder);
    objectEncoders.remove(clazz);
    return this;
  }

  public static final class DateEncoder implements ValueEncoder {
    // RFC 3339 (ISO 8601 profile)
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
      // The pattern prints a literal Z, so formatting must run in UTC for the text to be right,
      // e.g. epoch 0 gives 1970-01-01T00:00:00.000Z.
      FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override public final void encode(Object value, Object context) throws IOException {
      // SimpleDateFormat is not thread-safe, so encoders on other threads take turns with FORMAT.
      synchronized (FORMAT) {
        ((ValueEncoderContext) context).add(FORMAT.format((Date) value));
      }
    }
  }
}
