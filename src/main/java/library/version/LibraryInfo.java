package library.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

/**
 * Value type pairing a library name with its version; neither is ever null.
 */
@AutoValue
public abstract class LibraryInfo {
    /**
     * The name of the library.
     */
    @Nonnull
    public abstract String getLibraryName();

    /**
     * The version of the library.
     */
    @Nonnull
    public abstract String getVersion();
}
