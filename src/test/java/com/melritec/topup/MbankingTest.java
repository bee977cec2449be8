/*
 * Exercises the mobile-banking screen opened from home's grid. Choosing a gateway changes which
 * option buttons show, and a request confirmed with the PIN is recorded in the server's history
 * and charged to the flexi balance. open logs in, taps the home button and waits until both
 * gateways have loaded. The tests then use FlexiLoadTest's tap, count, number and dialogAfter
 * helpers to act and read the result dialog.
 */
package com.melritec.topup;

import static com.melritec.topup.FlexiLoadTest.count;
import static com.melritec.topup.FlexiLoadTest.dialogAfter;
import static com.melritec.topup.Run.message;
import static com.melritec.topup.FlexiLoadTest.number;
import static com.melritec.topup.FlexiLoadTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.banking.MbankingHistory;

/** Mobile banking from home against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MbankingTest {
    private static Run open() throws Exception {
        Run run = Run.loggedIn();
        run.home("মোবাইল ব্যাংকিং");
        assertTrue(run.at(R.id.mbankingFragment));
        // Exactly two gateways are expected from the server's seeded data; the tests tap positions
        // 0 and 1.
        run.waitFor(() -> count(run, R.id.gateway_recycler) == 2);
        return run;
    }

    @Test
    public void aGatewayShowsItsOptions() throws Exception {
        Run run = open();
        tap(run, R.id.gateway_recycler, 0);
        assertEquals("Cash in", run.<RadioButton>view(R.id.option1).getText().toString());
        assertEquals("Send money", run.<RadioButton>view(R.id.option2).getText().toString());
        // The first gateway offers two options, so option3 is hidden; the second gateway offers
        // only one, so option2 is hidden.
        assertEquals(View.GONE, run.view(R.id.option3).getVisibility());
        tap(run, R.id.gateway_recycler, 1);
        assertEquals(View.VISIBLE, run.view(R.id.option1).getVisibility());
        assertEquals(View.GONE, run.view(R.id.option2).getVisibility());
    }

    @Test
    public void aRequestIsRecordedAndLowersTheBalance() throws Exception {
        Run run = open();
        tap(run, R.id.gateway_recycler, 0);
        run.<View>view(R.id.option2).performClick();
        String number = number("019");
        run.type(R.id.phonenumberrecharge, number).type(R.id.amount, "200");
        // The balance is read from the server before the request, so the charge is measured where
        // it is kept rather than on screen.
        double before = Run.balance("flexi");
        run.click(R.id.rehcargebutton);
        Dialog pin = run.pin("1234");
        Dialog result = dialogAfter(run, pin);
        assertTrue(message(result), message(result).contains(number));
        // The charge is the amount plus one percent: 200 + 200 * 1 / 100.0 = 202.0, so a balance
        // of 5000 would drop to 4798.
        assertEquals(before - (200 + 200 * 1 / 100.0), Run.balance("flexi"), 0.001);
        List<MbankingHistory> history = Run.api((a, c) -> a.getMbankingHistory(c));
        assertEquals(number, history.get(0).getNumber());
        // The chosen option (option2, "Send money" on the first gateway) is stored with id "12" in
        // the newest history entry.
        assertEquals("12", history.get(0).getOption().getId());
    }
}
