package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a component: the type it provides, its dependencies, its factory, and its type
 * (0 = a single value, 1 = a contribution to the set of its provided type).
 */
public final class ComponentDefinition<T> {
    public final Class<T> provided;
    public final List<DependencySpec> dependencies;
    public final int type;
    public final ComponentProvider factory;

    private ComponentDefinition(Builder<T> builder) {
        this.provided = builder.provided;
        // Copies the dependencies, so later add calls on the builder do not change a built
        // definition. The copied list cannot be modified.
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        this.type = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> provided) {
        return new Builder<>(provided);
    }

    public static final class Builder<T> {
        public final Class<T> provided;
        public final List<DependencySpec> dependencies = new ArrayList<>();
        /**
         * Stays 0 (a single value) unless set; factory likewise stays null.
         */
        public int type;
        public ComponentProvider factory;

        private Builder(Class<T> provided) {
            this.provided = provided;
        }

        public Builder<T> add(DependencySpec dependency) {
            dependencies.add(dependency);
            return this;
        }

        /**
         * One builder can build several definitions. Each takes the builder's fields as they are
         * at that moment.
         */
        public ComponentDefinition<T> build() {
            return new ComponentDefinition<>(this);
        }
    }
}
