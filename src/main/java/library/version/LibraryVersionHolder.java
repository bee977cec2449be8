/*
 * Shared holder whose libraries set LibraryVersionString appends to every string it builds; the
 * volatile instance lets the registrar publish it lazily.
 */
package library.version;

import java.util.HashSet;

import markers.Marker;

public final class LibraryVersionHolder implements Marker {
    public static volatile LibraryVersionHolder instance;
    public final int kind;
    /**
     * Typed as Object, but LibraryVersionString casts it to a Set and also locks on it.
     */
    public final Object libraries;

    public LibraryVersionHolder() {
        this.kind = 0;
        this.libraries = new HashSet<>();
    }

    public LibraryVersionHolder(Object libraries, int kind) {
        this.kind = kind;
        this.libraries = libraries;
    }
}
