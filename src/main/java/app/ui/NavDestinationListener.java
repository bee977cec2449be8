/*
 * Keeps a bottom navigation view's checked item in step with the NavController's current
 * destination. The view is held only through a weak reference, so the listener does not keep it
 * alive. Once the view has been collected, the next destination change makes the listener
 * unregister itself.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.google.android.material.bottomnavigation.BottomNavigationView;


public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<BottomNavigationView> navViewRef;
    public final NavController navController;

    public NavDestinationListener(WeakReference<BottomNavigationView> ref, NavController controller) {
        this.navViewRef = ref;
        this.navController = controller;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The reference returns null once the view has been garbage collected.
        BottomNavigationView view = this.navViewRef.get();
        if (view == null) {
            // The view is gone, so stop listening.
            NavController owner = this.navController;
            Objects.requireNonNull(owner);
            owner.removeOnDestinationChangedListener(this);
        } else {
            Menu menu = view.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int n = menu.size();
            // Every item whose id matches the destination or one of its enclosing graphs is
            // checked, and no item is explicitly unchecked here.
            for (int i = 0; i < n; ++i) {
                MenuItem item = menu.getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                if (!matchDestination(destination, item.getItemId())) continue;
                item.setChecked(true);
            }
        }
    }

    /** Whether the destination, or a graph that holds it, has the given id. */
    private static boolean matchDestination(NavDestination destination, int destId) {
        NavDestination current = destination;
        // The loop climbs parents until an id matches or the root graph is reached. For example,
        // with destination A inside graph G and destId G, it steps from A to G, stops and returns
        // true.
        while (current.getId() != destId && current.getParent() != null) {
            current = current.getParent();
        }
        return current.getId() == destId;
    }
}
