/*
 * Save handler for the PIN dialog. All three fields must be filled and the new PIN must equal its
 * confirmation; only then does the dialog close, the progress bar show and the view model receive
 * the old and new PIN.
 */
package profile;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melritec.topup.ui.profile.ProfileFragment;

import com.melritec.topup.databinding.ProfileBinding;

public final class PinChangeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProfileFragment fragment;
    public final EditText oldPinEdit;
    public final EditText  newPinEdit;
    public final EditText confirmPinEdit;

    @Override
    public final void onClick(View view) {
        EditText oldPassEd = oldPinEdit;
        EditText newPassEd = newPinEdit;
        EditText confrimPassEd = confirmPinEdit;
        ProfileFragment profileFragment = fragment;
        Dialog dialog2 = dialog;

        // Any empty field stops here with a toast and leaves the dialog open; whitespace counts as
        // filled.
        if (oldPassEd.getText().toString().equals("") ||
                newPassEd.getText().toString().equals("") ||
                confrimPassEd.getText().toString().equals("")) {
            Toast.makeText(profileFragment.getContext(),"Enter Your pin please", Toast.LENGTH_SHORT).show();
            return;
        }

        String oldpass = oldPassEd.getText().toString();
        // Despite its name, confirmpass holds the new PIN from newPinEdit, and confirmpass2 holds
        // the confirmation.
        String confirmpass = newPassEd.getText().toString();
        String confirmpass2 = confrimPassEd.getText().toString();
        // For example, a new PIN "1234" with confirmation "1243" fails here; the old PIN is not
        // checked locally, only sent on.
        if (!confirmpass.equals(confirmpass2)) {
            Toast.makeText(profileFragment.requireContext(), "New 2 pin not matched!", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog2.dismiss();

        ProfileBinding profileBinding = profileFragment.binding;
        profileBinding.progressBar.setVisibility(View.VISIBLE);

        ProfileViewModel profileVM = profileFragment.viewModel;

        // The old PIN is passed first and the new PIN second.
        profileVM.changePin(oldpass, confirmpass);
    }

    public PinChangeClickListener(EditText oldPinEdit, EditText newPinEdit, EditText confirmPinEdit,
                                  ProfileFragment fragment, Dialog dialog) {
        this.oldPinEdit = oldPinEdit;
        this.newPinEdit = newPinEdit;
        this.confirmPinEdit = confirmPinEdit;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
