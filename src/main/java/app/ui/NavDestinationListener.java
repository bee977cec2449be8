package app.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import b1.m_2;
import b1.y_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import l6.g_2;

import w.e_2;

/**
 * Checks the menu items that match the current destination and stops listening once the weakly
 * held view has been collected.
 */
public final class NavDestinationListener implements m_2.b_2 {
    public final WeakReference<g_2> navViewRef;
    public final m_2 navController;

    public NavDestinationListener(WeakReference<g_2> ref, m_2 controller) {
        this.navViewRef = ref;
        this.navController = controller;
    }

    @Override
    public final void a(m_2 controller, y_2 destination, Bundle arguments) {
        e_2.g(controller, "controller");
        e_2.g(destination, "destination");
        g_2 view = this.navViewRef.get();
        if (view == null) {
            // The view is gone, so stop listening.
            m_2 owner = this.navController;
            Objects.requireNonNull(owner);
            // Removes itself from the controller's listener set, so later destination changes no
            // longer reach it.
            owner.q.remove(this);
        } else {
            Menu menu = view.getMenu();
            e_2.f(menu, "view.menu");
            int n = menu.size();
            for (int i = 0; i < n; ++i) {
                MenuItem item = menu.getItem(i);
                e_2.c(item, "getItem(index)");
                // Every matching item is checked, not only the first one; items that do not match
                // are left unchanged.
                if (!d.c_2.i(destination, item.getItemId())) continue;
                item.setChecked(true);
            }
        }
    }
}
