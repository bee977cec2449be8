package library.version;

import android.content.Context;

import components.ComponentDefinition;
import components.ConstantProvider;
import components.DependencySpec;

public final class LibraryVersionComponents {

    /**
     * Returns a {@link ComponentDefinition} representing the library with its version.
     */
    @SuppressWarnings("unchecked")
    public static ComponentDefinition<?> create(String libraryName, String version) {
        // Built once here, so every lookup returns this same instance; a null name or version
        // throws during this call.
        final LibraryVersion lib = new LibraryVersion(libraryName, version);
        ComponentDefinition.Builder builder =
                ComponentDefinition.builder(LibraryInfo.class);
        builder.type = 1;
        builder.factory = new ConstantProvider(lib, 0);
        return builder.build();
    }

    /**
     * Returns a {@link ComponentDefinition} representing the library with its version.
     *
     * <p>This component requires a {@link android.content.Context} and passes it to
     * {@link VersionExtractor#extract(Object)} whenever the version is requested.
     */
    @SuppressWarnings("unchecked")
    public static ComponentDefinition<?> createWithContext(String libraryName,
                                                           VersionExtractor<Context> versionExtractor) {
        ComponentDefinition.Builder builder =
                ComponentDefinition.builder(LibraryInfo.class);
        builder.type = 1;
        // Declares the Context dependency so the container can supply Context to the factory.
        builder.add(new DependencySpec(Context.class, 1, 0));
        // Unlike create, no LibraryVersion is built here; the null check on the name only runs
        // when the factory runs.
        builder.factory = new LibraryVersionComponent(libraryName, versionExtractor);
        return builder.build();
    }

    /**
     * Used to extract the library version from an object instance.
     *
     * @param <T> the type of object instance to use as parameter when making a version extraction
     */
    public interface VersionExtractor<T> {
        /**
         * Extracts and returns the library version value.
         */
        String extract(T thing);
    }
}
