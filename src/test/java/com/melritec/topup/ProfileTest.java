/*
 * Covers the profile tab: reseller details reloaded from the server, logout, name, PIN and
 * password changes, and photo cropping and upload. Tests that change the account first register a
 * fresh, uniquely named reseller through the app's own API client and log it in. result and change
 * press a button and wait until a new AlertDialog follows the last dialog, then return its
 * message. Validation failures are instead read from the latest toast, since no dialog follows
 * them.
 */
package com.melritec.topup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.canhub.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import app.banking.JsonResponse;
import app.banking.SessionStore;
import app.banking.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /** A reseller of its own (so other tests' logins keep working), logged in, at home. */
    static Run newReseller(String user) throws Exception {
        Run run = Run.start();
        // Self-registration through the REST client uses a unique email and phone ("016" plus
        // eight digits), so repeated runs do not clash with earlier accounts.
        assertEquals("success", Run.<JsonResponse>api((a, c) -> a.selfRegistration("3", user + "@example.com", unique("016"),
                user, "pass1234", "1234", "3", "self", c)).getStatus());
        // New resellers start unpaid; without this the login could not reach home.
        Run.paid(user);
        run.type(R.id.username_input, user).type(R.id.password_input, "pass1234").type(R.id.pin_input, "1234");
        return run.click(R.id.login_button).waitFor(() -> run.at(R.id.navigation_home));
    }

    static Run profileOfNewReseller(String user) throws Exception {
        return newReseller(user).click(R.id.navigation_profile);
    }

    static String unique(String prefix) {
        // The nanosecond clock taken modulo 10^8 gives up to eight digits, zero-padded:
        // 1234567890123 % 100000000 = 67890123, so unique("016") returns "01667890123".
        return String.format("%s%08d", prefix, System.nanoTime() % 100000000);
    }

    /** Presses, then waits for the next dialog (the result) and returns its message. */
    static String result(Run run, Runnable press) throws InterruptedException {
        // The dialog showing before the press is remembered by identity, so the wait can tell a
        // newly opened result dialog from it.
        Dialog before = ShadowDialog.getLatestDialog();
        press.run();
        run.idle();
        // Requiring an AlertDialog skips dialogs of other types that the press may open meanwhile.
        run.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return Run.message(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showsTheResellerAndTheServersAnswerOnReload() throws Exception {
        String user = unique("prof");
        Run run = newReseller(user);
        // The name is changed on the server before the tab opens, so the profile can show it only
        // by reloading.
        Run.api((a, c) -> a.changeName("Reloaded " + user, c));
        run.click(R.id.navigation_profile);
        assertEquals("লেভেলঃ Retailer", run.text(R.id.reselelr_level));
        assertTrue(run.text(R.id.stockBalance).contains("5000"));
        // The name may first show the value held in the session, so the test waits for the
        // reloaded one.
        run.waitFor(() -> run.text(R.id.profileName).equals("Reloaded " + user));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        Run run = Run.loggedIn().click(R.id.navigation_profile);
        run.click(R.id.signout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        assertTrue(run.at(R.id.navigation_login));
        // Logout must clear both the in-memory SessionStore and the saved preference key;
        // otherwise the next start would log straight in again.
        assertNull(SessionStore.instance);
        assertFalse(run.activity.getSharedPreferences("com.mayerduwa.adminsharedprfs", Context.MODE_PRIVATE).contains("aldk3iaxkfjsdkSuth"));
    }

    @Test
    public void nameChangeIsKeptAndReloaded() throws Exception {
        String user = unique("name");
        Run run = profileOfNewReseller(user);
        run.click(R.id.name_change_card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.name_edit);
        // The dialog opens pre-filled with the current name, which for a reseller registered here
        // is the username.
        assertEquals(user, name.getText().toString());
        name.setText("");
        dialog.findViewById(R.id.change_name_button).performClick();
        // An empty name is refused with a toast and no result dialog, so the test does not wait
        // here.
        assertEquals("Enter Your Name please", ShadowToast.getTextOfLatestToast());
        name.setText("Nasima " + user);
        assertEquals("Name changed", result(run, () -> dialog.findViewById(R.id.change_name_button).performClick()));
        run.waitFor(() -> run.text(R.id.profileName).equals("Nasima " + user));
    }

    static String change(Run run, int card, String old, String next, String repeat) throws InterruptedException {
        run.click(card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.oldpassword_edit)).setText(old);
        ((EditText) dialog.findViewById(R.id.editTextTextPassword2)).setText(next);
        ((EditText) dialog.findViewById(R.id.editTextTextPassword3)).setText(repeat);
        // Mismatched new values are refused with a toast and no dialog follows, so waiting through
        // result would time out.
        if (!next.equals(repeat)) {
            dialog.findViewById(R.id.change_pass_button).performClick();
            return ShadowToast.getTextOfLatestToast();
        }
        return result(run, () -> dialog.findViewById(R.id.change_pass_button).performClick());
    }

    @Test
    public void pinAndPasswordChangesAreKeptForTheNextLogin() throws Exception {
        String user = unique("pass");
        Run run = profileOfNewReseller(user);
        assertEquals("New 2 pin not matched!", change(run, R.id.pin_changecard, "1234", "4321", "4322"));
        assertEquals("PIN changed", change(run, R.id.pin_changecard, "1234", "4321", "4321"));
        assertEquals("New 2 Password not matched!", change(run, R.id.password_changecard, "pass1234", "pass5678", "pass5679"));
        assertEquals("Password changed", change(run, R.id.password_changecard, "pass1234", "pass5678", "pass5678"));
        // A fresh login with the new password and PIN proves that both changes were stored on the
        // server.
        assertTrue(RegistrationTest.login(user, "pass5678", "4321").at(R.id.navigation_home));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo view decodes the cropped image
    public void photoIsCroppedUploadedAndKept() throws Exception {
        String user = unique("photo");
        // This test's own sandbox starts its own server: the other sandbox's address is set back afterwards.
        String server = System.getProperty("topup.server");
        try {
            photo(user);
        } finally {
            if (server == null) System.clearProperty("topup.server");
            else System.setProperty("topup.server", server);
        }
    }

    private static void photo(String user) throws Exception {
        Run run = profileOfNewReseller(user);
        run.click(R.id.profileImage);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.idle();
        ShadowActivity.IntentForResult crop = shadowOf(run.activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        File image = new File(run.activity.getCacheDir(), "cropped.jpg");
        // A blank 64x48 JPEG written to the cache acts as the cropped image; its bytes are kept to
        // compare with what the server stores.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", image);
        byte[] bytes = Files.readAllBytes(image.toPath());
        // receiveResult hands RESULT_OK and the file's URI back to the activity, as the crop
        // screen would, and that starts the upload.
        String message = result(run, () -> shadowOf(run.activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image))));
        assertTrue(message.startsWith("Photo changed"));
        // An intrinsic width of 64 shows that the profile view decoded and displays the uploaded
        // image.
        assertEquals(64, run.<ImageView>view(R.id.profileImage).getDrawable().getIntrinsicWidth());
        UserSession kept = Run.api((a, c) -> a.reloadReseller("", null, null, c));
        try (InputStream in = new URL(kept.getPhoto()).openStream()) {
            // Downloading from the reloaded session's photo URL must return the same bytes,
            // showing that the server kept the file unchanged.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
