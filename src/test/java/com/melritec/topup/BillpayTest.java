/*
 * Exercises bill pay from the home grid. fill picks a biller from the list that the biller field
 * opens, sets a date through the date picker and types the other fields. submit releases the
 * button after the one-second spacing. The paying test sends a wrong PIN before the right one, and
 * the tab test records a bill through Run.api before opening the screen, so the history tab has a
 * row.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.banking.BillRequest;

/** Bill pay from home's grid against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BillpayTest {
    private Run openBillpay() throws Exception {
        Run run = Run.loggedIn();
        run.home("বিল পে");
        run.waitFor(() -> run.at(R.id.billpayFragment));
        return run;
    }

    /** Picks a biller from the list that the biller field loads, and a date; fills the rest. */
    private void fill(Run run, String account) throws Exception {
        run.click(R.id.billerDhoron);
        RecyclerView bills = run.view(R.id.billRecycler);
        // The biller list loads from the server, so the wait holds until the second row is bound
        // with the expected name; tapping earlier would hit an empty row.
        run.waitFor(() -> bills.getChildCount() == 2 && bills.getChildAt(1).findViewById(android.R.id.text1) != null
                && "Titas Gas".contentEquals(((TextView) bills.getChildAt(1).findViewById(android.R.id.text1)).getText()));
        Run.tap(bills.getChildAt(1));
        assertEquals("Titas Gas", run.text(R.id.billerDhoron));
        run.click(R.id.billdate);
        // The date field opens a date picker as the newest dialog. Setting its date and pressing
        // its positive button is what writes the text back into the field.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertEquals("15/01/2025", run.text(R.id.billdate));
        run.type(R.id.billno, account).type(R.id.customername, "Rahim").type(R.id.mobilenumber, "01712345678")
                .type(R.id.areaEditText, "Mirpur").type(R.id.pin, "1234");
    }

    private void submit(Run run) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one submit a second
        // The button is driven by a raw ACTION_UP touch event instead of performClick, so the
        // screen's handling of the release is what runs.
        run.view(R.id.Submit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        run.idle();
    }

    @Test
    public void submittedBillIsPaidAndLowersTheBalance() throws Exception {
        Run run = openBillpay();
        fill(run, "TITAS-4321");
        double before = Run.balance("topup");
        run.type(R.id.amountText, "321").type(R.id.pin, "9999");
        submit(run);
        // The date picker remains the latest dialog until the server's answer opens another one,
        // so the wait skips it as well as null.
        run.waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Wrong PIN", Run.message(refused));
        assertEquals(before, Run.balance("topup"), 0.001);
        // Only the PIN changes. The other fields keep what fill typed, and submit again waits its
        // second.
        run.type(R.id.pin, "1234");
        submit(run);
        run.waitFor(() -> ShadowDialog.getLatestDialog() != refused);
        assertEquals("Titas Gas bill of 321.00 paid", Run.message(ShadowDialog.getLatestDialog()));
        assertEquals(before - 321, Run.balance("topup"), 0.001);
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        Run run = openBillpay();
        fill(run, "TITAS-9");
        double before = Run.balance("topup");
        // fill never types an amount, so submitting at once leaves that field empty, and the
        // balance must stay where it was.
        submit(run);
        assertEquals("Please Enter All Field", Run.message(ShadowDialog.getLatestDialog()));
        assertEquals(before, Run.balance("topup"), 0.001);
    }

    @Test
    public void tabsLoadTheBillHistoryAndTheBillers() throws Exception {
        Run run = Run.loggedIn();
        // Records a bill on the server with PIN 1234, so the history tab has a row whose second
        // line begins with its account.
        Run.api((a, c) -> a.sendBillRequest(
                new BillRequest("DESCO-5150", "01/02/2025", "Rahim", "017", "1", "515", "017", "Mirpur"), "1234", c));
        run.home("বিল পে");
        run.waitFor(() -> run.at(R.id.billpayFragment));
        TabLayout tabs = run.view(R.id.tablayout);
        RecyclerView bills = run.view(R.id.billRecycler);
        // Tab 1 switches the list to the two billers. Tab 0 switches back to the paid bills, where
        // the recorded one comes first.
        tabs.getTabAt(1).select();
        run.waitFor(() -> bills.getChildCount() == 2);
        assertEquals("DESCO prepaid", ((TextView) bills.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        tabs.getTabAt(0).select();
        run.idle();
        assertTrue(((TextView) bills.getChildAt(0).findViewById(android.R.id.text2)).getText().toString().startsWith("DESCO-5150"));
    }
}
