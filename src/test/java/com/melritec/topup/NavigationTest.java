/*
 * Logs reseller1 in, then visits every destination of the navigation graph except login, passing
 * one shared argument bundle. Each visit must make that destination current and give its fragment
 * a view. After each visit the test pops back to home, so every navigation starts from the same
 * back stack.
 */
package com.melritec.topup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void appStartsOnLoginAndEveryDestinationOpensWithItsView() throws Exception {
        Run run = Run.start();
        assertTrue(run.at(R.id.navigation_login));
        // reseller1 must be marked paid, or login stops at the unpaid-account check instead of
        // reaching home.
        Run.paid("reseller1");
        run.type(R.id.username_input, "reseller1").type(R.id.password_input, "password1").type(R.id.pin_input, "1234");
        run.click(R.id.login_button).waitFor(() -> run.at(R.id.navigation_home));

        // The same bundle goes to every destination in the loop, so it carries each key that those
        // screens read as arguments.
        Bundle args = new Bundle();
        args.putString("number", "01711000002");
        args.putBoolean("is_drive", true);
        args.putString("title", "Drive");
        args.putBoolean("registration_type", false);
        args.putBoolean("is_balance", true);
        args.putString("balance_type", "drive");
        args.putString("gateway_id", "1");
        args.putString("gateway_title", "Gateway");
        args.putString("logo_url", "");
        NavGraph graph = run.nav().getGraph();
        for (NavDestination destination : graph) {
            // Login, opened again with a saved session, goes straight on to home.
            if (destination.getId() == R.id.navigation_login) continue;
            run.nav().navigate(destination.getId(), args);
            run.idle();
            assertTrue(destination.getDisplayName(), run.at(destination.getId()));
            // For the bottom-sheet destination, the nav host's first child fragment is used,
            // because screen() returns only the primary navigation fragment.
            Fragment shown = run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getFragments().get(0);
            if (destination.getId() != R.id.bottomSheetTransactionFragment) {
                shown = run.screen();
            }
            assertNotNull(destination.getDisplayName(), shown.getView());
            // Popping to home without removing it resets the back stack, so the next navigate
            // starts from home again.
            run.nav().popBackStack(R.id.navigation_home, false);
            run.idle();
        }
    }
}
