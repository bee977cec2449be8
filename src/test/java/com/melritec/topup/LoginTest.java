/*
 * Drives the login screen under Robolectric against TopUpServer. It covers credentials, refusal of
 * an empty field, the one-time code for a device the reseller is not bound to, the resend
 * countdown, the messaging token, auto-login from a saved session, clearing of a refused session,
 * a forgotten password and the registration link. Tests start MainActivity through Run, type into
 * fields and click as a user would, then idle the main looper until navigation, a toast or a
 * view's visibility shows the outcome. The OTP tests share otpAsked and read the issued code
 * straight from TopUpServer.otp.
 */
package com.melritec.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.banking.PreferenceStore;

import com.melritec.topup.ui.login.LoginFragment;

import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TopUpServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The shared-preferences file and key under which the logged-in session is saved; tests read,
     * plant or check it directly to observe login and session clearing without the UI.
     */
    private static final String SESSION_FILE = "com.mayerduwa.adminsharedprfs", SESSION_KEY = "aldk3iaxkfjsdkSuth";

    private static Context app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Lets the screens' 5-second tap guards pass. */
    private static void later(long seconds) {
        // idleFor advances Robolectric's main-looper clock, so delayed posts and elapsed-time
        // checks run without real waiting; without it the next tap would still fall inside the
        // guard and be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Logs reseller3 (bound to another device) in from a new device, up to the OTP fields. */
    private static Run otpAsked() throws Exception {
        // A random ANDROID_ID cannot match the device reseller3 is bound to, so the server answers
        // the login with an OTP challenge instead of a session.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        Run run = Run.start();
        run.type(R.id.username_input, "reseller3").type(R.id.password_input, "password3").type(R.id.pin_input, "3333");
        // The OTP group becoming visible is the sign that the server's answer has been handled;
        // waitFor keeps idling the looper until then.
        return run.click(R.id.login_button).waitFor(() -> run.view(R.id.otp_group).getVisibility() == View.VISIBLE);
    }

    @Test
    public void credentialsLogInAndGoHome() throws Exception {
        Run run = Run.loggedIn();
        assertEquals(R.id.navigation_home, run.nav().getCurrentDestination().getId());
        // A non-null saved session shows that the login response was persisted, which is what
        // savedSessionLogsInWithoutTheForm depends on.
        assertNotNull(app().getSharedPreferences(SESSION_FILE, 0).getString(SESSION_KEY, null));
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        Run run = Run.start();
        // The PIN field is left empty, so the form refuses with a toast before any server call and
        // the screen stays on login.
        run.type(R.id.username_input, "reseller1").type(R.id.password_input, "password1").click(R.id.login_button);
        assertEquals("Please Insert All Inputs", ShadowToast.getTextOfLatestToast());
        assertTrue(run.at(R.id.navigation_login));
    }

    @Test
    public void rightOtpLogsInFromANewDevice() throws Exception {
        Run run = otpAsked();
        // Five seconds pass after the login click so that the OTP button's guard accepts the next
        // tap.
        later(5);
        // TopUpServer.otp returns the code the server issued for reseller3, so the test can type
        // the right one without receiving a message.
        run.type(R.id.otp_input, TopUpServer.otp("reseller3")).click(R.id.otp_button).waitFor(() -> run.at(R.id.navigation_home));
    }

    @Test
    public void wrongOtpShowsTheError() throws Exception {
        Run run = otpAsked();
        later(5);
        run.type(R.id.otp_input, "wrong").click(R.id.otp_button)
                .waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong OTP"));
        assertTrue(run.at(R.id.navigation_login));
    }

    @Test
    public void otpResendWorksOnlyAfterTheCountdown() throws Exception {
        Run run = otpAsked();
        String first = TopUpServer.otp("reseller3");
        // Sixty seconds in, the resend countdown is still running, so the click must leave the
        // issued code unchanged.
        later(60);
        run.click(R.id.otp_resend_text);
        assertEquals(first, TopUpServer.otp("reseller3"));
        // After 120 seconds in all, the countdown has ended and the resend text must be enabled.
        later(60);
        assertTrue(run.view(R.id.otp_resend_text).isEnabled());
        // isSubmitting turning false shows that the resend request has finished, and only then is
        // the new code checked.
        run.click(R.id.otp_resend_text).waitFor(() -> !((LoginFragment) run.screen()).isSubmitting);
        assertNotEquals(first, TopUpServer.otp("reseller3"));
        // One second after a successful resend, the countdown has restarted, so the text is
        // disabled again.
        later(1);
        assertFalse(run.view(R.id.otp_resend_text).isEnabled());
    }

    @Test
    public void loginScreenStoresAMessagingTokenWhenNone() throws Exception {
        // Precondition: no token is saved yet. Opening the login screen must fetch one and
        // subscribe to the "all" topic, which shows up in the firebase_messaging preferences.
        assertNull(PreferenceStore.Companion.get_a_saved_string("FCM_TOKEN", app()));
        Run.start();
        assertNotNull(PreferenceStore.Companion.get_a_saved_string("FCM_TOKEN", app()));
        assertTrue(app().getSharedPreferences("firebase_messaging", 0).getStringSet("topics", null).contains("all"));
    }

    @Test
    public void savedSessionLogsInWithoutTheForm() throws Exception {
        // The first run leaves a session in preferences; the second MainActivity picks it up and
        // reaches home without anything being typed.
        Run.loggedIn();
        Run run = Run.start();
        run.waitFor(() -> run.at(R.id.navigation_home));
    }

    @Test
    public void unauthorizedClearsTheSavedSession() throws Exception {
        SharedPreferences prefs = app().getSharedPreferences(SESSION_FILE, 0);
        // A session whose access token the server refuses; the app must drop it from preferences
        // and stay on login.
        prefs.edit().putString(SESSION_KEY, "{\"access\":\"expired\",\"status\":\"success\"}").commit();
        Run run = Run.start();
        run.waitFor(() -> !prefs.contains(SESSION_KEY));
        assertTrue(run.at(R.id.navigation_login));
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        Run run = Run.start();
        run.click(R.id.login_text_forgotpass);
        assertTrue(run.at(R.id.forgetPasswordFragment));
        run.click(R.id.send_otp_button_forgot_pass);
        // With both fields empty, the send button only shows a toast and no OTP group appears.
        assertEquals("Please Insert All Inputs", ShadowToast.getTextOfLatestToast());
        // This phone number and PIN belong to reseller4, whose issued code is read from the server
        // below and who logs in again at the end.
        run.type(R.id.phone_number_forget_pass, "01611000004").type(R.id.user_pin_forget_pass, "4444").click(R.id.send_otp_button_forgot_pass);
        run.waitFor(() -> run.view(R.id.group_otp_pass_update).getVisibility() == View.VISIBLE);

        run.type(R.id.otp_forgot_pass_edit_text, TopUpServer.otp("reseller4"))
                .type(R.id.new_password_1_edit_text, "newpassword4").type(R.id.new_password_2_edit_text, "otherpassword").click(R.id.button4);
        // Mismatched new passwords are caught on the form, so the toast appears without waiting
        // for the server.
        assertEquals("New 2 Password not matched!", ShadowToast.getTextOfLatestToast());
        run.type(R.id.new_password_2_edit_text, "newpassword4").click(R.id.button4).waitFor(() -> run.at(R.id.navigation_login));

        // Logging in with the new password proves that the server stored it.
        run.type(R.id.username_input, "reseller4").type(R.id.password_input, "newpassword4").type(R.id.pin_input, "4444");
        run.click(R.id.login_button).waitFor(() -> run.at(R.id.navigation_home));
    }

    @Test
    public void registerLinkOpensRegistration() throws Exception {
        Run run = Run.start();
        run.click(R.id.registrationtext);
        assertTrue(run.at(R.id.registrationFragment));
    }
}
