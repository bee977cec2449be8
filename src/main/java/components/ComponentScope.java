package components;

import java.util.Set;

/**
 * The lookups a component factory may make: one instance of a type, or every instance
 * contributed to a set of that type.
 */
public interface ComponentScope extends ComponentLookup {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
