/*
 * Turns any Java value into JSON by walking it recursively and writing through an
 * android.util.JsonWriter. writeValue chooses the form in a fixed order: null, Number, array (byte
 * arrays become Base64 text), Collection, Map, an object encoder for the exact class, a value
 * encoder for the exact class, enum name, and finally the fallback encoder. Encoders call back
 * into the add methods here, so fields and values land inside the object braces writeValue opened.
 * writeNameValue applies the serializeNulls rule to object-typed fields, while primitive fields
 * always get their name written.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Writes values as JSON through {@link JsonWriter}, using the registered object and value encoders.
 */
public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {

  /**
   * ensureActive throws once this becomes false.
   */
  public boolean active = true;
  public final JsonWriter jsonWriter;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public final boolean serializeNulls;

  /**
   * Wraps the writer in a new JsonWriter; nothing here closes it, and StreamEncoder only flushes
   * it.
   */
  public JsonObjectWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder, boolean serializeNulls) {
    this.jsonWriter = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.serializeNulls = serializeNulls;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    // Object-typed fields go through writeNameValue, so a null value is dropped or written as null
    // according to serializeNulls.
    return writeNameValue(field.name, value);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    // The int, long and boolean overloads always write the name, whatever serializeNulls says,
    // since a primitive can never be null.
    String name = field.name;
    ensureActive();
    jsonWriter.name(name);
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    String name = field.name;
    ensureActive();
    jsonWriter.name(name);
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    String name = field.name;
    ensureActive();
    jsonWriter.name(name);
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  /**
   * Encodes a value of any supported type.
   *
   */
  public final JsonObjectWriter writeValue(Object value) throws IOException {
    if (value == null) {
      // A null here, at top level or inside an array or collection, is always written as JSON
      // null; serializeNulls only governs named fields.
      jsonWriter.nullValue();
    } else if (value instanceof Number) {
      jsonWriter.value((Number) value);
    } else if (value.getClass().isArray()) {
      if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        ensureActive();
        // Bytes become one Base64 string without line breaks, so new byte[]{1, 2, 3} is written as
        // "AQID" rather than as an array.
        jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
      } else {
        jsonWriter.beginArray();

        if (value instanceof int[]) {
          for (int i : (int[]) value) jsonWriter.value(i);
        } else if (value instanceof long[]) {
          for (long i : (long[]) value) {
            ensureActive();
            jsonWriter.value(i);
          }
        } else if (value instanceof double[]) {
          for (double i : (double[]) value) jsonWriter.value(i);
        } else if (value instanceof boolean[]) {
          for (boolean i : (boolean[]) value) jsonWriter.value(i);
        } else if (value instanceof Number[]) {
          // Each element goes back through writeValue, so a null element in a Number[] or Object[]
          // becomes null in the array.
          for (Number i : (Number[]) value) writeValue(i);
        } else {
          for (Object i : (Object[]) value) writeValue(i);
        }

        jsonWriter.endArray();
      }
    } else if (value instanceof Collection) {
      jsonWriter.beginArray();
      for (Object i : (Collection<?>) value) {
        writeValue(i);
      }
      jsonWriter.endArray();
    } else if (value instanceof Map) {
        Map<?, ?> map = (Map<?, ?>) value;
        jsonWriter.beginObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
          Object key = entry.getKey();
          try {
            // Each entry becomes a field via writeNameValue, so with serializeNulls false an entry
            // whose value is null is left out entirely.
            writeNameValue((String) key, entry.getValue());
          } catch (ClassCastException e) {
            // A key that is not a String, such as an Integer 1, fails the cast and is reported as
            // an EncodingException that names the key and its class.
            throw new EncodingException(String.format("Only String keys are currently supported in " +
                    "maps, got %s of type %s instead.", key, key.getClass()), e);
          }
        }
        jsonWriter.endObject();
    } else {
      // The lookup uses the exact runtime class, so an encoder registered for a supertype does not
      // match a subclass value.
      ObjectEncoder encoder = objectEncoders.get(value.getClass());
      if (encoder != null) {
        jsonWriter.beginObject();
        // The encoder writes its fields through this context, inside the braces opened just
        // before.
        encoder.encode(value, this);
        jsonWriter.endObject();
      } else {
        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
          valueEncoder.encode(value, this);
        } else if (value instanceof Enum) {
          // Enums are matched with instanceof, so a constant with its own body is still written by
          // name, e.g. a constant RED becomes "RED".
          Enum<?> enumValue = (Enum<?>) value;
          ensureActive();
          jsonWriter.value(enumValue.name());
        } else {
          // With EncoderConfig's default, the fallback is SwitchEncoder.OBJECT_ENCODER, which
          // throws EncodingException for a type no other step handled.
          ObjectEncoder fallbackEncoder = this.fallbackEncoder;
          jsonWriter.beginObject();
          fallbackEncoder.encode(value, this);
          jsonWriter.endObject();
        }
      }
    }

    return this;
  }

  /** Encodes a name/value pair. */
  public final JsonObjectWriter writeNameValue(String name, Object value) throws IOException {

    // With serializeNulls on, the name is always written, and a null value follows it as JSON
    // null.
    if (serializeNulls ) {
        ensureActive();
        jsonWriter.name(name);

        if (value == null) {
          jsonWriter.nullValue();
          return this;
        }
        return writeValue(value);
    }

      // Null values are skipped entirely, name included
      if (value == null) return this;

      ensureActive();
      jsonWriter.name(name);

    return writeValue(value);
  }

  /**
   * Called before most writes so that a context marked inactive fails with IllegalStateException
   * instead of writing more JSON.
   */
  public final void ensureActive() {
    if (!active) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
