package com.melritec.topup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import api.ApiService;
import app.banking.ServerApiProvider;
import app.banking.UserSession;
import app.home.ui.HomeButtonAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

import server.TopUpServer;

/** The app as the tests run it: MainActivity under Robolectric against the stand-in server. */
final class Run {
    /**
     * Address of this sandbox's server, null until start() first runs. It is static, so it lasts
     * as long as the class loaded in this sandbox.
     */
    private static String server;

    final MainActivity activity;

    private Run(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts the stand-in server once per sandbox (the app reads its address at first use), then MainActivity. */
    static Run start() throws Exception {
        if (server == null) {
            server = TopUpServer.start(0);
            System.setProperty("topup.server", server);
        }
        // setup() takes the activity through create, start and resume, so its views exist before
        // any tap.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Run run = new Run(controller.get());
        // Idling lets the first destination settle before the caller checks where the app is.
        run.idle();
        return run;
    }

    /** Starts the app and logs the seeded reseller in, up to home, past the unpaid-account check. */
    static Run loggedIn() throws Exception {
        Run run = start();
        paid("reseller1");
        run.type(R.id.username_input, "reseller1").type(R.id.password_input, "password1").type(R.id.pin_input, "1234");
        run.click(R.id.login_button).waitFor(() -> run.at(R.id.navigation_home));
        return run;
    }

    /** Marks a reseller paid, as only a test's own call may (every reseller starts unpaid). */
    static void paid(String username) {
        TopUpServer.record("resellers", "username", username).put("is_paid", true);
    }

    /** A call of the app's own REST client (its server, the logged-in session's token); returns the answer's body. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T api(Function2<ApiService, Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking runs the suspend call on this thread. The raw casts let one helper serve
        // every endpoint's result type. An unsuccessful response gives a null body.
        return (T) ((Response) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> call.invoke(ServerApiProvider.SERVER_API, (Continuation) c))).body();
    }

    /** The logged-in reseller's balance as the server holds it: "bank", "drive", or else the main one. */
    static double balance(String field) throws InterruptedException {
        UserSession me = api((a, c) -> a.getHomeData("check", null, c));
        // Any field other than "bank" or "drive" reads the main balance. The figures come as
        // strings, and a non-numeric one throws NumberFormatException.
        return Double.parseDouble(field.equals("bank") ? me.getBank_balance()
                : field.equals("drive") ? me.getDrive_balance() : me.getBalance());
    }

    /** Types the PIN into the PIN dialog now showing and confirms it; returns that dialog. */
    Dialog pin(String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pinbox)).setText(pin);
        dialog.findViewById(R.id.buttonpin).performClick();
        return dialog;
    }

    /** The message of an alert dialog. */
    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The text a view of the current screen shows. */
    String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    NavController nav() {
        return NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    boolean at(int destination) {
        // False, rather than throwing, while no destination is current.
        return nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == destination;
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void idle() {
        // Runs only the main looper's tasks that are due now. Work on other threads is not waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until the condition holds; server answers arrive on OkHttp's threads. */
    Run waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time, polled every 10 ms. Each pass idles the main looper so answers
        // posted from other threads get handled.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
            idle();
        }
        return this;
    }

    <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        // Fails with the id's resource name instead of a NullPointerException later.
        if (view == null) fail("no view " + activity.getResources().getResourceEntryName(id));
        return view;
    }

    Run type(int id, String text) {
        this.<EditText>view(id).setText(text);
        return this;
    }

    /** Taps a view as a user does: scrolled onto the screen, shown there, with a word on it. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the parents to scroll the view into sight at once, before its visibility is
        // checked.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // At least 8 x 8 pixels must be visible, so a row clipped to a sliver does not count as
        // tappable.
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.width() < 8 || shown.height() < 8) {
            fail("not on the screen: " + view + " " + shown);
        }
        if (!word(view)) fail("no word on " + view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view, or a view shown inside it, shows a word: a text or hint, or an image's description. */
    private static boolean word(View view) {
        // A view that is not visible shows no word, and neither does anything inside it.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof ImageView && view.getContentDescription() != null) return true;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (word(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Taps the home grid button with the given text, scrolled into view. */
    void home(String text) {
        // Searches the three grids in order, and the first button with this text wins.
        for (int id : new int[]{R.id.homeFirstRecycler, R.id.homeSecondRecycler, R.id.homeThirdRecycler}) {
            RecyclerView list = view(id);
            HomeButtonAdapter adapter = (HomeButtonAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (text.equals(adapter.items.get(i).getText())) {
                    // Scrolling and idling first makes the row's view holder exist, otherwise
                    // findViewHolderForAdapterPosition returns null.
                    list.scrollToPosition(i);
                    idle();
                    tap(list.findViewHolderForAdapterPosition(i).itemView);
                    return;
                }
            }
        }
        throw new AssertionError("no home button " + text);
    }

    Run click(int id) {
        tap(view(id));
        return this;
    }
}
