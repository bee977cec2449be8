/*
 * One ObjectEncoder whose behaviour depends on an int kind fixed at construction. Kind 0 fails for
 * any value, naming its type, and serves as EncoderConfig's default fallback. Every other kind
 * writes a Map.Entry as an object with key and value fields whose names come from MapEntryFields.
 */
package app.json;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import entryfields.MapEntryFields;

public final class SwitchEncoder implements ObjectEncoder {
  public static final SwitchEncoder OBJECT_ENCODER = new SwitchEncoder(0);

  public static final SwitchEncoder MAP_ENTRY_ENCODER = new SwitchEncoder(1);

  public final int kind;

  @Override
  public final void encode(Object value, Object context) throws IOException {
    switch (kind) {
      case 0:
        ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
        // The message uses getCanonicalName, which is null for anonymous and local classes, so the
        // message then reads "...for type null".
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      // Reached for MAP_ENTRY_ENCODER and any kind other than 0; the value must be a Map.Entry, or
      // the cast throws ClassCastException.
      default:
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext entryContext = (ObjectEncoderContext) context;
        // Both go through the context's object add. With JsonObjectWriter, a null key or value is
        // skipped or written as null according to serializeNulls.
        entryContext.add(MapEntryFields.KEY, entry.getKey());
        entryContext.add(MapEntryFields.VALUE, entry.getValue());
        return;
    }
  }

  public SwitchEncoder(int kind) {
    this.kind = kind;
  }
}
