package app.ui;

import java.util.Set;

import x9.e_2;

/**
 * Holds the selected ids, a config and a callback; every field is final and set once in the
 * constructor.
 */
public final class SelectionState {
    public final Set<Integer> selectedIds;
    public final r0.c_2 config;
    public final Callback callback;

    public interface Callback {
    }

    // The last parameter only marks this constructor and is not stored.
    public SelectionState(Set ids, r0.c_2 config, Callback callback, e_2 marker) {
        this.selectedIds = ids;
        this.config = config;
        this.callback = callback;
    }
}
