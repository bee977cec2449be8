// Stand-in for firebase-encoders' com.google.firebase.encoders.FieldDescriptor (not served on Maven Central): called members only.
package com.google.firebase.encoders;

/**
 * Names one field of an encoded object.
 */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
