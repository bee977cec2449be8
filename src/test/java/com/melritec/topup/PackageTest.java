/*
 * Tests package recharge reached from home's drive and special offer buttons. It checks which
 * offers each mode and operator lists, that a re-delivered package list is shown again, and that
 * buying a drive package charges the drive balance and appears in flexi history. shown waits for
 * the offer list to fill, then reads the fragment's offers field. The assertions therefore see the
 * data behind the list rather than its rendered rows.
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
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.banking.AllHistory;
import app.banking.OfferItem;
import com.melritec.topup.ui.package_recharge.PackageFragment;

/** Package recharge, drive and regular, from home's two package buttons. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    private static List<OfferItem> shown(Run run) throws Exception {
        run.waitFor(() -> count(run, R.id.offer_recycler) > 0);
        return ((PackageFragment) run.screen()).offers;
    }

    @Test
    public void eachModeAndOperatorListsItsPackages() throws Exception {
        Run run = Run.loggedIn();
        run.home("ড্রাইভ অফার");
        assertTrue(run.at(R.id.packageFragment));
        assertEquals("GP 15 GB drive", shown(run).get(0).getTitle());
        run.click(R.id.robibtn);
        // Switching operator reloads asynchronously, so the wait requires the selected operator, a
        // filled list and the new first title together; the previous operator's list alone would
        // satisfy the count check.
        run.waitFor(() -> "RB".equals(((PackageFragment) run.screen()).selectedOperator) && count(run, R.id.offer_recycler) > 0
                && "RB 300 minutes drive".equals(((PackageFragment) run.screen()).offers.get(0).getTitle()));
        PackageFragment screen = (PackageFragment) run.screen(); // a recreated view gets the same answer again
        // Setting the LiveData to its own current value re-delivers the same answer, as when a
        // recreated view observes again; the list must then show the same first offer.
        screen.viewModel.packages.setValue(screen.viewModel.packages.getValue());
        assertEquals("RB 300 minutes drive", shown(run).get(0).getTitle());
        run.nav().popBackStack();
        run.idle();
        run.home("স্পেশাল অফার");
        assertEquals("GP 5 GB", shown(run).get(0).getTitle());
        // The special-offer mode lists exactly one package for the default operator.
        assertEquals(1, count(run, R.id.offer_recycler));
    }

    @Test
    public void buyingADrivePackageLowersTheDriveBalance() throws Exception {
        Run run = Run.loggedIn();
        run.home("ড্রাইভ অফার");
        tap(run, R.id.offer_recycler, 0);
        Dialog buy = ShadowDialog.getLatestDialog();
        // The buy dialog's details end with the price to pay, 195.0, which is the amount the drive
        // balance must drop by.
        assertTrue(((TextView) buy.findViewById(R.id.package_details2)).getText().toString().endsWith("কেনাঃ195.0 টাকা"));
        String number = number("017");
        ((EditText) buy.findViewById(R.id.offer_edit_number)).setText(number);
        ((EditText) buy.findViewById(R.id.offer_edit_pin)).setText("1234");
        double before = Run.balance("drive");
        buy.findViewById(R.id.offer_button_rechargenow).performClick();
        Dialog result = dialogAfter(run, buy);
        assertTrue(message(result), message(result).contains(number));
        // The drive purchase is charged at exactly the listed price of 195, with nothing added on
        // top.
        assertEquals(before - 195, Run.balance("drive"), 0.001);
        List<AllHistory> history = Run.api((a, c) -> a.getFlexiHistory(c));
        assertEquals(number, history.get(0).getNumber());
        // The purchase appears first in flexi history for the chosen number, with its service
        // recorded as "Drive".
        assertEquals("Drive", history.get(0).getService());
    }
}
