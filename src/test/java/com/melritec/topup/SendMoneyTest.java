/*
 * Robolectric tests of the send-money flow. Each test logs in through Run, opens a screen from
 * home's second grid and drives its views by id. The checks read dialog messages, toasts and
 * records kept by TopUpServer, whose resellers and transactions tables show that a send really
 * moved money.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import server.TopUpServer;

@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {
    /**
     * Looks up the reseller's record by username and reads the field as any Number, so integer and
     * decimal values both work; a missing field gives a NullPointerException at doubleValue.
     */
    private static double balance(String username, String field) {
        Map<String, Object> r = TopUpServer.record("resellers", "username", username);
        return ((Number) r.get(field)).doubleValue();
    }

    private static String latestMessage(Run run) {
        // Idles first so that pending work has shown its dialog before the latest one is read.
        run.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return Run.message(dialog);
    }

    /** Logs in and taps the button at the index of home's second grid (0 send money, 2 my resellers). */
    private static Run open(int index, int screen) throws Exception {
        // Starts each flow from a fresh logged-in run, then checks that the tap reached the
        // expected screen before the caller uses it.
        Run run = Run.loggedIn();
        FlexiLoadTest.tap(run, R.id.homeSecondRecycler, index);
        assertTrue(run.at(screen));
        return run;
    }

    private static Run sendMoney() throws Exception {
        return open(0, R.id.sendMoneyFragment);
    }

    @Test
    public void myResellersPayButtonOpensSendMoneyWithTheNumber() throws Exception {
        Run run = open(2, R.id.myResellersFragment);
        RecyclerView list = run.view(R.id.recyclerView);
        // Waits for the list to be filled, since its rows are only there once the adapter has at
        // least one item.
        run.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // getChildAt(0) is the first row laid out, here the reseller whose payment button should
        // prefill the number.
        View row = list.getChildAt(0);
        assertEquals("Karim Ahmed", ((TextView) row.findViewById(R.id.username)).getText().toString());
        Run.tap(row.findViewById(R.id.paymentButton));
        assertTrue(run.at(R.id.sendMoneyFragment));
        assertEquals("01811000002", run.text(R.id.number_input));
    }

    @Test
    public void numberLooksTheResellerUp() throws Exception {
        Run run = sendMoney();
        run.type(R.id.number_input, "01899999999").click(R.id.check_button);
        // The lookup is finished once the progress bar is GONE, and only then is its dialog read.
        assertEquals("No other reseller has this number", latestMessage(run.waitFor(() ->
                run.view(R.id.progress_bar).getVisibility() == View.GONE)));
        // A number that matches no reseller leaves sending disabled.
        assertTrue(!run.view(R.id.send_button).isEnabled());
        run.type(R.id.number_input, "01811000002").click(R.id.check_button);
        run.waitFor(() -> run.view(R.id.send_button).isEnabled());
        assertTrue(run.text(R.id.info_text).contains("Karim Ahmed"));
        assertEquals(View.VISIBLE, run.view(R.id.profile_image).getVisibility());
    }

    @Test
    public void sendMovesMoneyBetweenTheResellers() throws Exception {
        Run run = sendMoney();
        run.type(R.id.number_input, "01811000002").click(R.id.check_button);
        run.waitFor(() -> run.view(R.id.send_button).isEnabled());
        run.click(R.id.drive_radio).type(R.id.amount_field, "37").type(R.id.pin_field, "9999");
        // Advances the clock six seconds before each tap on send.
        SystemClock.sleep(Duration.ofSeconds(6).toMillis());
        run.click(R.id.send_button);
        assertEquals("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09a0\u09bf\u0995 \u09aa\u09bf\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09a6\u09bf\u09a8", ShadowToast.getTextOfLatestToast());
        // Sends "." as the amount with PIN 1234, which is rejected with a toast containing " 10 ".
        run.type(R.id.amount_field, ".").type(R.id.pin_field, "1234");
        SystemClock.sleep(Duration.ofSeconds(6).toMillis());
        run.click(R.id.send_button);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" 10 "));
        // Balances are read only after the two rejected attempts, so the deltas below measure just
        // the third send of 37.
        double mine = balance("reseller1", "drive_balance"), theirs = balance("reseller2", "drive_balance");
        run.type(R.id.amount_field, "37").type(R.id.pin_field, "1234");
        SystemClock.sleep(Duration.ofSeconds(6).toMillis());
        run.click(R.id.send_button);
        assertEquals("37.00 sent to Karim Ahmed", latestMessage(run.waitFor(() ->
                run.view(R.id.progress_bar).getVisibility() == View.GONE)));
        assertEquals(mine - 37, balance("reseller1", "drive_balance"), 0.001);
        assertEquals(theirs + 37, balance("reseller2", "drive_balance"), 0.001);
        // The send is also logged as a transaction whose module names the receiver's number, with
        // the amount kept as the text "37.00".
        assertEquals("37.00", TopUpServer.record("transactions", "module", "Send money to 01811000002").get("amount"));
    }
}
