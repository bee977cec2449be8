package components;

/**
 * Builds a component from the dependencies found in the container.
 */
public interface ComponentProvider {
    /**
     * Called with the container so the factory can look up what it depends on.
     */
    Object getComponents(ComponentLookup container);
}
