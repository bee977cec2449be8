package app.json;

import java.io.IOException;
import java.io.Writer;

/**
 * An object that can encode Java objects into JSON documents and write them to an output stream. May be reused to
 * encode multiple objects to as many streams.
 */
public final class StreamEncoder {

  public final EncoderConfig config;

  public StreamEncoder(EncoderConfig config) {
    this.config = config;
  }

  /** Encode {@code object} into a JSON document and write it to {@code writer}. */
  public final void encode(Object object, Writer writer) throws IOException {
    // A fresh writer for each call, so one StreamEncoder can serve many streams; it uses the
    // config's maps and flags as they are at call time.
    JsonObjectWriter context = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder,
            config.serializeNulls);
    context.writeValue(object);
    context.ensureActive();
    // Pushes buffered JSON out; the writer is flushed but not closed here.
    context.jsonWriter.flush();
  }
}
