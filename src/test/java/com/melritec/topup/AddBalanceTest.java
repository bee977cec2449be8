/*
 * Robolectric tests of the add-balance flow started from the home grid. openGateways logs in
 * through Run, taps the home item, then waits for the gateway chooser and its two rows. The first
 * test follows a gateway into the add-balance form and checks the pending-result dialog. The
 * second switches to the bank tab, checks the copied account text, fills the bank dialog, checks
 * the chat link it starts, then returns to the gateway tab.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Add balance from home's grid against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AddBalanceTest {
    private Run openGateways() throws Exception {
        Run run = Run.loggedIn();
        run.home("এড বেলেন্স");
        run.waitFor(() -> run.at(R.id.selectGatewayFragment));
        RecyclerView list = run.view(R.id.recycler_gateway);
        // Waiting for exactly two rows makes the later getChildAt(1) refer to the second gateway
        // shown.
        run.waitFor(() -> list.getChildCount() == 2);
        return run;
    }

    @Test
    public void gatewayOpensTheFormThatSendsAPendingRequest() throws Exception {
        Run run = openGateways();
        RecyclerView list = run.view(R.id.recycler_gateway);
        Run.tap(list.getChildAt(1)); // Nagad, minimum 500
        run.waitFor(() -> run.at(R.id.addBalance));
        assertEquals("Nagad", run.text(R.id.addbalance_title));
        run.type(R.id.amount, "777").type(R.id.phone, "01812345678").type(R.id.transaction, "TX777");
        run.view(R.id.topuup_radio_addbalance).performClick();
        // Home's notice dialog came first: wait for the result dialog itself.
        run.click(R.id.withdrawbutton).waitFor(() -> Run.message(ShadowDialog.getLatestDialog()).startsWith("Add-balance"));
        // The amount typed as 777 appears as 777.00 in the message, so the check also covers that
        // two-decimal formatting.
        assertEquals("Add-balance request of 777.00 received; pending", Run.message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void bankTabCopiesTheAccountAndOpensWhatsApp() throws Exception {
        Run run = openGateways();
        TabLayout tabs = run.view(R.id.tabLayout);
        RecyclerView list = run.view(R.id.recycler_gateway);
        tabs.getTabAt(1).select();
        // Checking the adapter class as well as the count stops the wait from passing early on the
        // gateway list, which also has rows.
        run.waitFor(() -> list.getAdapter() instanceof app.gateway.BankAdapter && list.getChildCount() == 1);
        Run.tap(list.getChildAt(0));
        ClipboardManager clipboard = (ClipboardManager) run.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping a bank row puts its account line on the clipboard. The text is read from the
        // first item of the primary clip.
        assertEquals("A/C 1011100012345, TopUp Traders, Motijheel", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.phoone_sender_edittext)).setText("01912345678");
        ((EditText) dialog.findViewById(R.id.name_sender_edittext)).setText("Karim");
        ((EditText) dialog.findViewById(R.id.amount_edittext)).setText("5000");
        dialog.findViewById(R.id.buttonpin).performClick();
        // getNextStartedActivity returns the intent the button started, or null if none was
        // started, in which case the next line throws.
        Intent whatsApp = shadowOf(run.activity).getNextStartedActivity();
        assertTrue(whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?phone=8801700000012&text="));
        // getQueryParameter decodes the text parameter, so the amount 5000 typed into the dialog
        // is matched in plain form.
        assertTrue(whatsApp.getData().getQueryParameter("text").contains("5000"));
        tabs.getTabAt(0).select();
        // Switching back checks that the tab change brings back the gateway adapter with its two
        // rows.
        run.waitFor(() -> list.getAdapter() instanceof app.gateway.GatewayAdapter && list.getChildCount() == 2);
    }
}
