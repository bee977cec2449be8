package components;

/**
 * A dependency of a component: the type it needs, whether it is required (1) and how it is
 * injected (0 = directly).
 */
public final class DependencySpec {
    public final Class<?> type;
    public final int required;
    public final int injection;

    /**
     * Values are stored as given and not checked against the 0 and 1 codes.
     */
    public DependencySpec(Class<?> type, int required, int injection) {
        this.type = type;
        this.required = required;
        this.injection = injection;
    }
}
