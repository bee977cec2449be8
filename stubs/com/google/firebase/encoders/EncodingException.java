// Stand-in for Firebase's com.google.firebase.encoders.EncodingException (not served on Maven
// Central): an object that a DataEncoder can't write.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
