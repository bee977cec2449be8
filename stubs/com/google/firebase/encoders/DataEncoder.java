// Stand-in for Firebase's com.google.firebase.encoders.DataEncoder (not served on Maven Central):
// writes an object as JSON.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object object, Writer writer) throws IOException;
}
