/*
 * Registers resellers two ways and proves each new account can log in. One way is from home by a
 * logged-in reseller who picks a level; the other is the login screen's link, a self-registration
 * with no level field. It also checks that a short PIN is refused. login clears the saved session
 * so a new MainActivity shows the form rather than resuming the previous user. fill advances the
 * clock past the form's tap guard, then types the five fields, deriving the email from the
 * username.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melritec.topup.ui.registration.RegistrationFragment;

import app.banking.SessionStore;
import app.banking.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /** A fresh app (no saved session) with the given credentials logged in, up to home. */
    static Run login(String username, String password, String pin) throws Exception {
        // Clearing the whole session file forces the login form; without it the new MainActivity
        // would log the previous reseller straight in.
        ApplicationProvider.getApplicationContext().getSharedPreferences("com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE)
                .edit().clear().commit();
        Run run = Run.start();
        run.type(R.id.username_input, username).type(R.id.password_input, password).type(R.id.pin_input, pin);
        return run.click(R.id.login_button).waitFor(() -> run.at(R.id.navigation_home));
    }

    static Run fill(Run run, String username, String password, String pin, String phone) {
        // The form ignores taps within 5 s of the last one (the clock counts from boot, as on a device).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return run.type(R.id.editText_resellerusername, username).type(R.id.editTextresellerPass, password)
                .type(R.id.editTextRegistrationPin, pin).type(R.id.editTextemail, username + "@example.com")
                .type(R.id.editText_resellerPhone, phone);
    }

    @Test
    public void homeRegistersANewResellerWhoCanLogIn() throws Exception {
        Run run = Run.loggedIn();
        run.home("রেজিস্ট্রেশন");
        assertTrue(run.at(R.id.registrationFragment));
        RegistrationFragment screen = (RegistrationFragment) run.screen();
        // items fills once the reseller levels have loaded from the server.
        run.waitFor(() -> !screen.items.isEmpty());
        // Back on the form after another screen: its view, and the load, come again.
        Object loaded = screen.viewModel.resellerTypesResult.getValue();
        run.nav().navigate(R.id.navigation_history);
        run.idle();
        run.nav().popBackStack();
        // Comparing identity with the earlier result shows that a fresh load arrived, not the
        // value already held.
        run.waitFor(() -> screen.viewModel.resellerTypesResult.getValue() != loaded);
        run.click(R.id.resellerTypeEdittex);
        ListView levels = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The level picker lists three levels; position 2 is the one that shows as "Retailer".
        assertEquals(3, levels.getAdapter().getCount());
        // performItemClick needs a row view, taken from the adapter, plus the position and id of
        // the chosen item.
        levels.performItemClick(levels.getAdapter().getView(2, null, levels), 2, 2);
        run.idle();
        assertEquals("Retailer", run.text(R.id.resellerTypeEdittex));

        String user = "new" + System.nanoTime() % 100000000;
        // The picker is remembered as the latest dialog, so the wait knows when the result dialog
        // replaces it.
        Dialog picker = ShadowDialog.getLatestDialog();
        fill(run, user, "secret123", "5678", String.format("019%08d", System.nanoTime() % 100000000)).click(R.id.button);
        run.waitFor(() -> ShadowDialog.getLatestDialog() != picker);
        assertTrue(Run.message(ShadowDialog.getLatestDialog()).contains(user));
        // The level list still holds three items after submitting.
        assertEquals(3, screen.items.size());

        // Under reseller1: the new reseller is the last of My resellers.
        run.nav().popBackStack();
        run.idle();
        run.home("আমার রিসেলার");
        RecyclerView mine = run.view(R.id.recyclerView);
        run.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 1);
        // Scrolling to the last position binds its row, so the new reseller's name can be found
        // among the views on screen.
        mine.scrollToPosition(mine.getAdapter().getItemCount() - 1);
        run.waitFor(() -> HistoryTest.find(mine, user) != null);

        assertTrue(login(user, "secret123", "5678").at(R.id.navigation_home));
        // The level chosen in the picker becomes the new reseller's type after login.
        assertEquals("Retailer", UserSession.getInstance().getType().getTitle());
    }

    @Test
    public void loginLinkRegistersOneselfWithoutALevelWhoCanLogIn() throws Exception {
        Run run = Run.start();
        run.click(R.id.registrationtext);
        assertTrue(run.at(R.id.registrationFragment));
        // Opened from login, the bottom navigation and the level field are both hidden.
        assertEquals(View.GONE, run.view(R.id.nav_view).getVisibility());
        assertEquals(View.GONE, run.view(R.id.resellerTypeEdittex).getVisibility());
        String user = "self" + System.nanoTime() % 100000000;
        fill(run, user, "secret123", "4321", String.format("017%08d", System.nanoTime() % 100000000)).click(R.id.button);
        // The null check is needed because no dialog may have been shown yet while the wait polls.
        run.waitFor(() -> ShadowDialog.getLatestDialog() != null && Run.message(ShadowDialog.getLatestDialog()).contains(user));

        assertTrue(login(user, "secret123", "4321").at(R.id.navigation_home));
        // Self-registration without a picked level still yields the Retailer type.
        assertEquals("Retailer", UserSession.getInstance().getType().getTitle());
    }

    @Test
    public void loginLinkRefusesAShortPin() throws Exception {
        Run run = Run.start();
        run.click(R.id.registrationtext);
        assertTrue(run.at(R.id.registrationFragment));
        String user = "short" + System.nanoTime() % 100000000;
        fill(run, user, "secret123", "567", String.format("018%08d", System.nanoTime() % 100000000)).click(R.id.button);
        // A three-digit PIN is refused on the form; the later server login failing with these
        // credentials shows that no account was created.
        assertEquals("PIN must be 4 DIGIT!", ShadowToast.getTextOfLatestToast());
        assertEquals("failed", Run.<SessionStore>api((a, c) -> a.login(user, "secret123", "567", "x", null, null, null, c)).getStatus());
    }
}
