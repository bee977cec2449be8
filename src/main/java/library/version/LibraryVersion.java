/*
 * Immutable pair of a library name and its version. It rejects nulls and bases equality and
 * hashing on both strings, so equal pairs collapse to one entry in a hash set.
 */
package library.version;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

    public LibraryVersion(
            String libraryName,
            String version) {
        // The name is checked before the version, so when both are null the exception message
        // names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Nonnull
    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Nonnull
    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LibraryInfo with the same two strings counts as equal, not only another
        // LibraryVersion.
        if (o instanceof LibraryInfo) {
            LibraryInfo that = (LibraryInfo) o;
            return (this.libraryName.equals(that.getLibraryName()))
                    && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing in its hash; int
        // overflow wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= version.hashCode();
        return h$;
    }

}
