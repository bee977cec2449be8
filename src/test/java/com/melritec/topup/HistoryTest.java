/*
 * Records one flexi, one mobile-banking and one bank request through Run.api, then opens history.
 * Each tab must list its record with its status, and tapping a row must show the admin message.
 * find, row and shows search the list's view tree for text, because rows bind after the server
 * answers and a later load may bind them again.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.banking.BankRequest;
import app.banking.JsonResponse;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /** The first view under root whose text contains the given text, or null. */
    static View find(View root, String text) {
        // Depth first: a matching TextView returns itself, and children are searched in order, so
        // the first match in layout order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's row that shows the text, once the server's answer has filled the list. */
    static View row(Run run, String text) throws InterruptedException {
        // Waits until the whole list holds the text, then returns the direct child holding it,
        // which is the row rather than the matching TextView.
        RecyclerView list = run.view(R.id.recyclerView);
        run.waitFor(() -> find(list, text) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        // Reached only if the row is gone between the wait and this scan.
        throw new AssertionError();
    }

    /** Waits until the row showing key also shows text: a tab's list may be bound again by a later load. */
    static void shows(Run run, String key, String text) throws InterruptedException {
        // waitFor's condition cannot throw a checked exception, so the InterruptedException from
        // row is wrapped.
        run.waitFor(() -> {
            try {
                return find(row(run, key), text) != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    static String adminMessage(Run run, View row) {
        // Tapping a row opens an alert dialog, whose message is read through its Robolectric
        // shadow.
        Run.tap(row);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void eachTabListsItsRecordsAndARowShowsItsMessage() throws Exception {
        Run run = Run.loggedIn();
        // 0171 plus a seven-digit number from 1000000 up gives 11 digits that are new on each run,
        // so the rows found belong to this test.
        String number = "0171" + (1000000 + (int) (Math.random() * 8999999));
        assertEquals("success", Run.<JsonResponse>api((a, c) -> a.sendFlexiRequest(number, "21", "1", "GP", "1234", c)).getStatus());
        assertEquals("success", Run.<JsonResponse>api((a, c) -> a.sendMbankingRequest("11", number, "61", "1234", c)).getStatus());
        assertEquals("success", Run.<JsonResponse>api((a, c) -> a.sendBankRequest(
                new BankRequest("1", "Test", "", "", number, "601", ""), "1234", c)).getStatus());

        run.click(R.id.navigation_history);
        assertTrue(run.at(R.id.navigation_history));
        shows(run, number, "Success");
        assertTrue(adminMessage(run, row(run, number)).contains("21.00 to " + number));

        TabLayout tabs = run.view(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // On this tab the number is matched with a leading colon, so only text where it follows a
        // colon counts.
        shows(run, ":" + number, "Pending");
        assertTrue(adminMessage(run, row(run, ":" + number)).contains("Cash in to " + number));

        tabs.getTabAt(2).select();
        shows(run, number, "601");
        shows(run, number, "Pending");
    }
}
