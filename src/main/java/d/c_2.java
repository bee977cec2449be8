package d;

import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * Navigation menu matching.
 */
public final class c_2 {
    private c_2() {
    }

    /** View binding's ViewBindings.findChildViewById: the view with the id under the root. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T e(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }

    /**
     * Whether the destination, or a graph that holds it, has the given id.
     */
    public static boolean i(NavDestination destination, int destId) {
        NavDestination current = destination;
        while (current.getId() != destId && current.getParent() != null) {
            NavGraph parent = current.getParent();
            current = parent;
        }
        return current.getId() == destId;
    }
}
