/*
 * Tests top-up from the home grid: operators loaded from the server and then from the cache,
 * operator choice by prefix and by tap, input checks, a refused PIN, and recharges by amount and
 * by offer, each checked against the flexi balance and the server's history. The static helpers
 * tap, count, number and dialogAfter are also called from other test classes, so changing them
 * changes those tests too. open logs in and waits for the five operators before any form is
 * touched.
 */
package com.melritec.topup;

import static com.melritec.topup.Run.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import app.banking.AllHistory;
import app.banking.PreferenceStore;
import app.banking.SessionStore;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;

/** Flexi-load from home against the stand-in server; helpers shared with PackageTest and MbankingTest. */
@RunWith(RobolectricTestRunner.class)
public class FlexiLoadTest {
    /** Taps item i of a list once it shows. */
    static void tap(Run run, int list, int i) throws Exception {
        // Waiting on the adapter's count covers rows not yet on screen. Scrolling to i and idling
        // then lays the row out, since findViewHolderForAdapterPosition gives null for a position
        // with no bound view.
        RecyclerView view = run.view(list);
        run.waitFor(() -> view.getAdapter() != null && view.getAdapter().getItemCount() > i);
        view.scrollToPosition(i);
        run.idle();
        Run.tap(view.findViewHolderForAdapterPosition(i).itemView);
    }

    /**
     * A list with no adapter yet counts as 0, so a wait can poll before the data arrives.
     */
    static int count(Run run, int list) {
        RecyclerView view = run.view(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /**
     * Appends eight zero-padded random digits, so a three-digit prefix gives an 11-digit number; a
     * draw of 42 becomes 00000042. The random part lets a test tell its own record at the head of
     * the history from earlier runs.
     */
    static String number(String prefix) {
        return prefix + String.format("%08d", new Random().nextInt(100000000));
    }

    /** The dialog shown last, once it is another than the given one. */
    static Dialog dialogAfter(Run run, Dialog before) throws Exception {
        // Returns only a showing dialog that differs from before, so the one just answered or a
        // dismissed one is never returned.
        run.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Run open() throws Exception {
        Run run = Run.loggedIn();
        run.home("টপ-আপ");
        assertTrue(run.at(R.id.rensaRiaFragment));
        run.waitFor(() -> count(run, R.id.operator_recycler) == 5);
        return run;
    }

    private static RensaRiaFragment screen(Run run) {
        return (RensaRiaFragment) run.screen();
    }

    @Test
    public void operatorsComeFromServerThenFromTheCache() throws Exception {
        Run run = open();
        // The first visit saved the server's list under OPERATOR_LOCAL. Overwriting it with one
        // operator and opening the screen again shows that the second visit reads the cache
        // instead of the server's five.
        String cached = PreferenceStore.get_a_saved_string("OPERATOR_LOCAL", run.activity);
        assertTrue(cached, cached.contains("\"GP\""));
        PreferenceStore.save_string("OPERATOR_LOCAL", "[{\"id\":9,\"name\":\"Cached\",\"code\":\"CC\",\"is_active\":true,\"commission\":1}]", run.activity);
        run.nav().popBackStack();
        run.idle();
        run.home("টপ-আপ");
        run.waitFor(() -> count(run, R.id.operator_recycler) > 0);
        assertEquals(1, count(run, R.id.operator_recycler));
    }

    @Test
    public void aSessionTheServerRefusesGivesEmptyLists() throws Exception {
        Run run = Run.loggedIn();
        // The server refuses this token, yet the screen must still finish loading, hide its
        // progress view and list no operators.
        SessionStore.getInstance().setAccess("expired");
        run.home("টপ-আপ");
        // No rows ever appear, so the wait reads the fragment's state instead: the offers LiveData
        // has a value and the list exists.
        run.waitFor(() -> screen(run).viewModel.offersLiveData.getValue() != null && screen(run).recyclerView != null);
        assertEquals(View.GONE, run.view(R.id.topup_progress).getVisibility());
        assertEquals(0, count(run, R.id.operator_recycler));
    }

    @Test
    public void numberPrefixAndTapPickTheOperator() throws Exception {
        Run run = open();
        // Typing the prefix alone already selects an operator, and a later tap on row 1 overrides
        // that choice.
        run.type(R.id.phonenumberrecharge, "01812");
        assertEquals("RB", screen(run).selectedOperator.getCode());
        tap(run, R.id.operator_recycler, 1);
        assertEquals("BL", screen(run).selectedOperator.getCode());
    }

    @Test
    public void rechargeRefusesBadInputAndAWrongPin() throws Exception {
        Run run = open();
        // No number is typed yet, so the operator check is the first to fail.
        run.type(R.id.Ammount, "50").click(R.id.rehcargebutton);
        assertEquals("\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 ", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the number check; the eleven typed next pass it.
        run.type(R.id.phonenumberrecharge, "0171234567").type(R.id.Ammount, "50").click(R.id.rehcargebutton);
        assertEquals("Enter A valid Number", ShadowToast.getTextOfLatestToast());
        // 5 is under the minimum of 9, and the next amount is far over 20000, so both get the same
        // range toast.
        run.type(R.id.phonenumberrecharge, "01712345678").type(R.id.Ammount, "5").click(R.id.rehcargebutton);
        assertEquals("Min BDT 9 and MAX BDT 20000", ShadowToast.getTextOfLatestToast());
        run.type(R.id.Ammount, "99999999999").click(R.id.rehcargebutton);
        assertEquals("Min BDT 9 and MAX BDT 20000", ShadowToast.getTextOfLatestToast());
        double before = Run.balance("flexi");
        run.type(R.id.Ammount, "50").click(R.id.rehcargebutton);
        run.pin("9999");
        run.idle();
        assertEquals("Your Pin Mismatch", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Run.balance("flexi"), 0.001);
    }

    @Test
    public void rechargeWithTheRightPinLowersTheFlexiBalance() throws Exception {
        Run run = open();
        String number = number("017");
        run.type(R.id.phonenumberrecharge, number).type(R.id.Ammount, "120");
        // Marks the recharge postpaid, which the history stores as is_prepaid "0".
        run.<View>view(R.id.postpaid).performClick();
        double before = Run.balance("flexi");
        run.click(R.id.rehcargebutton);
        Dialog pin = run.pin("1234");
        Dialog result = dialogAfter(run, pin);
        assertTrue(message(result), message(result).contains(number));
        // The expected drop is the amount less 2.5%: 120 - 3 = 117.
        assertEquals(before - (120 - 120 * 2.5 / 100), Run.balance("flexi"), 0.001);
        List<AllHistory> history = Run.api((a, c) -> a.getFlexiHistory(c));
        assertEquals(number, history.get(0).getNumber());
        assertEquals("0", history.get(0).is_prepaid());
    }

    @Test
    public void amountOfferWithThePinIsRecharged() throws Exception {
        Run run = open();
        tap(run, R.id.operator_recycler, 0);
        // Offers load only after an operator is tapped, so the offer button is pressed once the
        // fragment's offers field is set.
        run.waitFor(() -> screen(run).offers != null).click(R.id.offerdekhun);
        assertEquals(1, count(run, R.id.offer_recycler_amount));
        RecyclerView offers = run.view(R.id.offer_recycler_amount);
        assertEquals("টাকা3TK", ((TextView) offers.getChildAt(0).findViewById(R.id.commissionTExt)).getText().toString());
        tap(run, R.id.offer_recycler_amount, 0);
        Dialog offer = ShadowDialog.getLatestDialog();
        String number = number("013");
        ((EditText) offer.findViewById(R.id.offer_edit_number)).setText(number);
        ((EditText) offer.findViewById(R.id.offer_edit_pin)).setText("1234");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        double before = Run.balance("flexi");
        offer.findViewById(R.id.offer_button_rechargenow).performClick();
        Dialog result = dialogAfter(run, offer);
        assertTrue(message(result), message(result).contains(number));
        assertEquals(before - 27, Run.balance("flexi"), 0.001);
        List<AllHistory> history = Run.api((a, c) -> a.getFlexiHistory(c));
        assertEquals(number, history.get(0).getNumber());
        assertNotNull(history.get(0).getOperator());
    }
}
