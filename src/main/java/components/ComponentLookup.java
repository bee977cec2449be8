package components;

/**
 * A container that component factories are handed when they build their component.
 */
public interface ComponentLookup {
}
