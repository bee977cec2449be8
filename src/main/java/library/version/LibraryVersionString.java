/*
 * Builds a space-separated string of name/version entries. The given set is joined once at
 * construction, while the holder's set is read on every call.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Concatenates the given library versions, followed by those collected in the shared holder.
 */
public final class LibraryVersionString implements UserAgentProvider {
    public final String versionList;
    public final LibraryVersionHolder holder;

    @Override
    public String getUserAgent() {
        LibraryVersionHolder holder = this.holder;
        Set snapshot;
        synchronized ((Set) holder.libraries) {
            snapshot = Collections.unmodifiableSet((Set) holder.libraries);
        }
        // When the holder is empty, versionList is returned as is, with no trailing space.
        if (snapshot.isEmpty()) {
            return versionList;
        }

        // For versionList "a/1" and a holder containing c/3, the result is "a/1 c/3".
        StringBuilder userAgent = new StringBuilder().append(versionList).append(' ');
        LibraryVersionHolder currentHolder = this.holder;
        Set current;
        synchronized ((Set) currentHolder.libraries) {
            current = Collections.unmodifiableSet((Set) currentHolder.libraries);
        }
        return userAgent.append(joinLibraries(current)).toString();
    }

    public LibraryVersionString(Set<LibraryInfo> libraries, LibraryVersionHolder holder) {
        // Later changes to the passed set are not reflected, since only the joined string is kept.
        this.versionList = joinLibraries(libraries);
        this.holder = holder;
    }

    /**
     * Joins entries as name/version, separated by single spaces, in set iteration order; {a/1,
     * b/2} gives "a/1 b/2" and an empty set gives "".
     */
    public static String joinLibraries(Set<LibraryInfo> libraries) {
        StringBuilder userAgent = new StringBuilder();
        Iterator<LibraryInfo> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryInfo lib = it.next();
            userAgent.append(lib.getLibraryName());
            userAgent.append('/');
            userAgent.append(lib.getVersion());
            if (it.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }
}
