package d;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * Navigation menu matching.
 */
public final class c_2 {
    private c_2() {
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
