package components;

/**
 * A factory that always hands back the value it was given.
 */
public final class ConstantProvider implements ComponentProvider {
    public final Object value;
    public final int kind;

    public ConstantProvider(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object getComponents(ComponentLookup container) {
        // The container is ignored, and every call returns the same object.
        return value;
    }
}
