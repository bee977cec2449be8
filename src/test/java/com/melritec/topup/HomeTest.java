/*
 * Checks the home screen: the reseller's details, balances and module grids, balance reloads, the
 * unpaid-account and update dialogs, grid navigation, the house-type refusal, notices and the
 * transaction list. Tests needing other server data change the records from TopUpServer.record in
 * place before logging in, and put the seeded values back in finally so later tests see the usual
 * data. Sales go straight through the app's server API by runBlocking. restart relies on the saved
 * session to reach home without a new login.
 */
package com.melritec.topup;

import static com.melritec.topup.FlexiLoadTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.banking.ServerApiProvider;
import com.melritec.topup.ui.transaction.BottomSheetTransactionFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.TopUpServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The seeded reseller's record, looked up by username; the tests edit this map to change what
     * the server reports.
     */
    private static Map<String, Object> me() {
        return TopUpServer.record("resellers", "username", "reseller1");
    }

    private static Map<String, Object> config() {
        return TopUpServer.record("config", "status", "success");
    }

    /** The server's figure of a balance field as home shows it. */
    private static String shown(String field) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale, so a
        // balance of 1500 gives "1500.00 TK".
        return String.format(java.util.Locale.ROOT, "%.2f TK", ((Number) me().get(field)).doubleValue());
    }

    /**
     * Idling after the click lets the handler's effects, such as finishing the activity, show
     * before the test checks them.
     */
    private static void press(Run run, String title, int button) {
        dialog(title).getButton(button).performClick();
        run.idle();
    }

    /** Starts the app again: the saved session logs in by itself. */
    private static Run restart() throws Exception {
        Run run = Run.start();
        // The wait succeeds only if the new activity reaches home by itself, which needs the saved
        // session.
        return run.waitFor(() -> run.at(R.id.navigation_home));
    }

    private static AlertDialog dialog(String title) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans newest first and skips dialogs no longer showing, so after a restart the new
        // activity's dialog wins over an older one with the same title.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        throw new AssertionError("no dialog " + title);
    }

    /** A flexi recharge through the app's API, as a sale the server records. */
    private static void recharge(String number, String amount) throws InterruptedException {
        // runBlocking lets Java call the suspend API: the lambda passes the continuation c as the
        // last argument, and the call blocks until the coroutine completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ServerApiProvider.SERVER_API.sendFlexiRequest(number, amount, "1", "GP", "1234", c));
    }

    @Test
    public void dashboardShowsResellerAndModules() throws Exception {
        // Entry 11 of the config's modules is switched off before login, and the grid counts below
        // are the ones expected with it off; finally switches it back on.
        @SuppressWarnings("unchecked") Map<String, Object> tutorials = ((List<Map<String, Object>>) config().get("modulesList")).get(11);
        tutorials.put("status", false);
        try {
            Run run = Run.loggedIn();
            run.waitFor(() -> run.text(R.id.topupBalance).endsWith(" TK"));
            assertEquals("Rahim Uddin", run.text(R.id.name));
            assertEquals("01711000001", run.text(R.id.phone));
            assertEquals("Dealer", run.text(R.id.resellerType));
            assertEquals(config().get("running_notice"), run.text(R.id.runningNotice));
            assertEquals(shown("balance"), run.text(R.id.topupBalance));
            assertEquals(shown("drive_balance"), run.text(R.id.driveBalance));
            assertEquals(shown("bank_balance"), run.text(R.id.bankBalance));
            assertEquals(5, run.<RecyclerView>view(R.id.homeFirstRecycler).getAdapter().getItemCount());
            assertEquals(4, run.<RecyclerView>view(R.id.homeSecondRecycler).getAdapter().getItemCount());
            assertEquals(3, run.<RecyclerView>view(R.id.homeThirdRecycler).getAdapter().getItemCount());
        } finally {
            tutorials.put("status", true);
        }
    }

    @Test
    public void balanceCardsReloadTheServersFigures() throws Exception {
        Run run = Run.loggedIn();
        run.waitFor(() -> run.text(R.id.topupBalance).endsWith(" TK"));
        String before = run.text(R.id.topupBalance);
        // Changes the balance on the server, so a reload has a new figure to show.
        recharge("01712000009", "20");
        for (int card : new int[]{R.id.topupBalance, R.id.driveBalance, R.id.bankBalance}) {
            run.click(card);
            // Whichever card is tapped, the bank field first shows the loading text and then a
            // figure, after which the top-up field must match the server.
            assertEquals("load..", run.text(R.id.bankBalance));
            run.waitFor(() -> run.text(R.id.bankBalance).endsWith(" TK"));
            assertEquals(shown("balance"), run.text(R.id.topupBalance));
        }
        assertTrue(!before.equals(run.text(R.id.topupBalance)));
    }

    @Test
    public void unpaidAccountDialogExitsOrOpensWhatsApp() throws Exception {
        Run run = RegistrationTest.login("reseller2", "password2", "4321"); // seeded, unpaid
        // The negative button closes the app. A restart reopens the same dialog from the saved
        // session, and its positive button starts a chat link and closes the app too.
        press(run, "আন পেইড একাউন্ট!", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(run.activity.isFinishing());
        Run again = restart();
        press(again, "আন পেইড একাউন্ট!", DialogInterface.BUTTON_POSITIVE);
        Intent chat = shadowOf(again.activity).getNextStartedActivity();
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=8801700000014&text="));
        assertTrue(again.activity.isFinishing());
    }

    @Test
    public void newerVersionForcesTheUpdate() throws Exception {
        // Raising the server's app_version to 2.0 brings up the update dialog; finally puts 1.0
        // back.
        config().put("app_version", "2.0");
        try {
            Run run = Run.loggedIn();
            press(run, "UPDATE NEEDED!!", DialogInterface.BUTTON_NEGATIVE);
            assertTrue(run.activity.isFinishing());
            Run again = restart();
            press(again, "UPDATE NEEDED!!", DialogInterface.BUTTON_POSITIVE);
            // The positive button opens the app's own store page.
            assertEquals("market://details?id=com.melritec.topup", shadowOf(again.activity).getNextStartedActivity().getDataString());
        } finally {
            config().put("app_version", "1.0");
        }
    }

    @Test
    public void gridButtonsOpenTheirScreens() throws Exception {
        Run run = Run.loggedIn();
        // Each row holds a grid, a position in it and the destination expected after the tap.
        // Popping the back stack returns home before the next tap.
        int[][] buttons = {
                {R.id.homeFirstRecycler, 0, R.id.rensaRiaFragment}, {R.id.homeFirstRecycler, 1, R.id.packageFragment},
                {R.id.homeFirstRecycler, 2, R.id.packageFragment}, {R.id.homeFirstRecycler, 3, R.id.registrationFragment},
                {R.id.homeFirstRecycler, 4, R.id.helplineFragment}, {R.id.homeSecondRecycler, 0, R.id.sendMoneyFragment},
                {R.id.homeSecondRecycler, 1, R.id.selectGatewayFragment}, {R.id.homeSecondRecycler, 2, R.id.myResellersFragment},
                {R.id.homeSecondRecycler, 3, R.id.bottomSheetTransactionFragment}, {R.id.homeThirdRecycler, 0, R.id.mbankingFragment},
                {R.id.homeThirdRecycler, 1, R.id.bankingFragment}, {R.id.homeThirdRecycler, 2, R.id.billpayFragment}};
        for (int[] button : buttons) {
            tap(run, button[0], button[1]);
            assertTrue(run.at(button[2]));
            run.nav().popBackStack();
            run.idle();
        }
        // The last item of the third grid starts an outside view intent instead of moving to a
        // destination.
        tap(run, R.id.homeThirdRecycler, 3);
        assertEquals("https://www.youtube.com/", shadowOf(run.activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void houseTypeMayNotRegister() throws Exception {
        // With type 1 the reseller is refused the registration screen and stays home; finally
        // restores type 2.
        me().put("type", 1);
        try {
            Run run = Run.loggedIn();
            tap(run, R.id.homeFirstRecycler, 3);
            assertTrue(run.at(R.id.navigation_home));
            assertEquals("House নতুন রিসেলার বানাতে পারবেন নাহ!", ShadowToast.getTextOfLatestToast());
        } finally {
            me().put("type", 2);
        }
    }

    @Test
    public void noticeBarOpensTheServersNotices() throws Exception {
        Run run = Run.loggedIn();
        run.click(R.id.noticeToolbar);
        assertTrue(run.at(R.id.noticeFragment));
        RecyclerView list = run.view(R.id.notice_recycler);
        run.waitFor(() -> list.getChildCount() == 2); // both notices on the screen
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.notice_title)).getText().toString());
    }

    @Test
    public void transactionListShowsAnEarlierRecharge() throws Exception {
        Run run = Run.loggedIn();
        // Records a package sale on the server first, so the transaction list has a row to show.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ServerApiProvider.SERVER_API.sendPackageRequest("01712000017", "102", "1234", c));
        tap(run, R.id.homeSecondRecycler, 3);
        assertTrue(run.at(R.id.bottomSheetTransactionFragment));
        // The sheet's button is reached through the nav host's child fragments and the sheet
        // fragment's own view, not through run.view.
        for (androidx.fragment.app.Fragment f : run.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof BottomSheetTransactionFragment) Run.tap(f.requireView().findViewById(R.id.drive_transaction));
        }
        assertTrue(run.at(R.id.transactionFragment));
        RecyclerView list = run.view(R.id.recycler_view);
        run.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Package", ((TextView) list.getChildAt(0).findViewById(R.id.servicenametext)).getText().toString());
        assertEquals(" ৳199.00", ((TextView) list.getChildAt(0).findViewById(R.id.amounttext)).getText().toString());
    }
}
