package app.ui;

import java.util.Set;

import androidx.customview.widget.Openable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the selected ids, a config and a callback; every field is final and set once in the
 * constructor.
 */
public final class SelectionState {
    public final Set<Integer> selectedIds;
    public final Openable config;
    public final Callback callback;

    public interface Callback {
    }

    // The last parameter only marks this constructor and is not stored.
    public SelectionState(Set ids, Openable config, Callback callback, DefaultConstructorMarker marker) {
        this.selectedIds = ids;
        this.config = config;
        this.callback = callback;
    }
}
