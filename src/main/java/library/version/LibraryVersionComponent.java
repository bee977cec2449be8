/*
 * Container factory that builds a LibraryVersion on demand from a fixed name and a version that a
 * VersionExtractor reads from the container's Context.
 */
package library.version;

import android.content.Context;

import components.ComponentLookup;
import components.ComponentProvider;
import components.ComponentScope;

public final class LibraryVersionComponent implements ComponentProvider {

    public final String libraryName;
    public final LibraryVersionComponents.VersionExtractor versionExtractor;

    @Override
    public final Object getComponents(ComponentLookup container) {
        // The container must be a ComponentScope for this cast to succeed, and a null from the
        // extractor makes the LibraryVersion constructor throw "Null version".
        return new LibraryVersion(
                this.libraryName,
                this.versionExtractor.extract(((ComponentScope) container).get(Context.class)));
    }

    public LibraryVersionComponent(
            String libraryName, LibraryVersionComponents.VersionExtractor versionExtractor) {
        this.libraryName = libraryName;
        this.versionExtractor = versionExtractor;
    }
}
