/*
 * One listener class serves two profile actions, chosen by classId. A value of 0 opens a Yes/No
 * prompt, and any other value opens a custom PIN change dialog wired to a PinChangeClickListener.
 */
package profile;

import android.view.ViewGroup;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.melritec.topup.R;
import com.melritec.topup.ui.profile.ProfileFragment;

import app.banking.UserSession;
import app.home.ui.FragmentDialogClickListener;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int classId;
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        final ProfileFragment profileFragment = this.fragment;
        switch (this.classId) {
            case 0:
                // Asks for confirmation before logging out.
                AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.requireContext());
                builder.setTitle("\u09b2\u0997 \u0986\u0989\u099f !");
                builder.setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b2\u0997 \u0986\u0989\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 ? ");
                // Yes is handled by a FragmentDialogClickListener built with the fragment and 1;
                // No only dismisses the prompt.
                FragmentDialogClickListener fragmentDialogClickListener = new FragmentDialogClickListener(profileFragment, 1);
                builder.setPositiveButton("Yes", fragmentDialogClickListener);
                builder.setNegativeButton("No", DismissListener.INSTANCE);
                builder.create().show();
                return;
            default:
                UserSession.Companion.getInstance();
                // The dialog is tied to the fragment's activity, so requireActivity throws if the
                // fragment is detached.
                final Dialog dialog = new Dialog(profileFragment.requireActivity());
                dialog.setContentView(R.layout.pin_change_dialog);
                // These ids must exist in pin_change_dialog; otherwise findViewById returns null
                // and the cast or the handler fails when used.
                final EditText editText = dialog.findViewById(R.id.oldpassword_edit);
                final EditText editText2 = dialog.findViewById(R.id.editTextTextPassword2);
                final EditText editText3 = dialog.findViewById(R.id.editTextTextPassword3);
                ((Button) dialog.findViewById(R.id.change_pass_button)).setOnClickListener(new PinChangeClickListener(editText,editText2,editText3,(ProfileFragment)profileFragment,dialog));
                // The PIN handler received this same Dialog so that it can close it after a valid
                // entry.
                dialog.show();

                Window window = dialog.getWindow();
                // Full width, with height fitting the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
        }
    }

    /**
     * Any classId other than 0, including negative values, yields the PIN dialog.
     */
    public ProfileDialogClickListener(ProfileFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }
}
