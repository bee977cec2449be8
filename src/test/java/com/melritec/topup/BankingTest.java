/*
 * Drives the banking screen opened from the home grid, then checks the PIN dialog's figures, the
 * result dialog, the bank balance and the stored history against the server the tests run against.
 * openBanking leaves every field but the amount filled and the PIN cool-down passed; each test
 * then types an amount, submits and answers the PIN through Run.
 */
package com.melritec.topup;

import static com.melritec.topup.Run.message;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.banking.BankingHistory;

/** Bank transfer from home's grid against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BankingTest {
    /**
     * Logs in, opens banking from the grid, waits until both gateway rows are bound and picks the
     * second before typing the form.
     */
    private Run openBanking() throws Exception {
        Run run = Run.loggedIn();
        run.home("ব্যাংকিং");
        run.waitFor(() -> run.at(R.id.bankingFragment));
        RecyclerView banks = run.view(R.id.gateway_recycler);
        run.waitFor(() -> banks.getChildCount() == 2);
        Run.tap(banks.getChildAt(1)); // Islami Bank: 500 to 50000, charge 1, commission 0.5
        run.type(R.id.accountant_name, "Test Holder").type(R.id.bank_account_number, "20501234567")
                .type(R.id.banking_branch, "Motijheel").type(R.id.banking_zilla, "Dhaka").type(R.id.phonenumberrecharge, "01712345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // a PIN is taken 5 s after the last one
        return run;
    }

    @Test
    public void transferWithRightPinLowersTheBankBalance() throws Exception {
        Run run = openBanking();
        double before = Run.balance("bank");
        run.type(R.id.amount, "1234").click(R.id.rehcargebutton);
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals("Account Number: 20501234567 | Amount: 1234", ((TextView) pin.findViewById(R.id.number)).getText().toString());
        // With the second gateway's rates, 1234 gives a commission of 6.17 (0.5%) and a charge of
        // 12.34 (1%). The cost of 1240.17 is the amount plus the commission, and it is also the
        // drop the balance check below expects.
        assertEquals("Comm: 6.17 | Charge: 12.34| Cost: 1240.17", ((TextView) pin.findViewById(R.id.commission)).getText().toString());
        run.pin("1234");
        // The PIN dialog stays the latest until the server answers, so a different latest dialog
        // means the result has arrived.
        run.waitFor(() -> ShadowDialog.getLatestDialog() != pin);
        assertEquals("Bank transfer of 1234.00 recorded", message(ShadowDialog.getLatestDialog()));
        assertEquals(before - 1240.17, Run.balance("bank"), 0.01);
        // Read from the server through Run.api rather than from the screen, so this checks what
        // was stored.
        List<BankingHistory> history = Run.api((a, c) -> a.getBankingHistory(c));
        assertEquals("20501234567", history.get(0).getAccount_number());
    }

    @Test
    public void amountBelowTheMinimumAndWrongPinAreRefused() throws Exception {
        Run run = openBanking();
        run.type(R.id.amount, "100").click(R.id.rehcargebutton);
        // 100 is under the gateway's 500 minimum, so a toast refuses it and no PIN dialog opens.
        assertEquals("Invalid Amount! Minimum Amount: 500.0", ShadowToast.getTextOfLatestToast());
        double before = Run.balance("bank");
        // Only this try reaches the PIN dialog, and the wrong PIN must leave the balance read just
        // before it unchanged.
        run.type(R.id.amount, "1000").click(R.id.rehcargebutton);
        run.pin("9999");
        run.idle();
        assertEquals("\u0986\u09aa\u09a8\u09be\u09b0 \u09a6\u09c7\u0993\u09df\u09be \u09aa\u09bf\u09a8 \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 !", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Run.balance("bank"), 0.001);
    }
}
