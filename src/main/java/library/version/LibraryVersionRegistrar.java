/*
 * Provider that gathers every LibraryInfo registered in the container and wraps them in a
 * LibraryVersionString, together with the single shared LibraryVersionHolder.
 */
package library.version;

import components.ComponentLookup;
import components.ComponentProvider;
import components.ComponentScope;

import java.util.Set;

public final class LibraryVersionRegistrar implements ComponentProvider {
    public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

    @Override
    public Object getComponents(ComponentLookup container) {
        Set<LibraryInfo> libraries = ((ComponentScope) container).setOf(LibraryInfo.class);

        // Lazily creates the shared holder with double-checked locking.
        LibraryVersionHolder holder = LibraryVersionHolder.instance;
        if (holder == null) {
            synchronized (LibraryVersionHolder.class) {
                // The field is read again under the lock, so a thread that lost the race reuses
                // the holder another thread just stored instead of creating a second one.
                holder = LibraryVersionHolder.instance;
                if (holder == null) {
                    holder = new LibraryVersionHolder();
                    LibraryVersionHolder.instance = holder;
                }
            }
        }
        return new LibraryVersionString(libraries, holder);
    }
}
