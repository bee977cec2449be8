/*
 * Save handler for the name dialog. It rejects an empty name; otherwise it closes the dialog,
 * shows the fragment's progress bar and asks the view model to change the name.
 */
package profile;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melritec.topup.ui.profile.ProfileFragment;

import com.melritec.topup.databinding.ProfileBinding;

public final class NameChangeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ProfileFragment fragment;
    public final EditText nameEdit;

    @Override
    public final void onClick(View view) {
        EditText nameEd = nameEdit;
        com.melritec.topup.ui.profile.ProfileFragment profileFragment = fragment;
        Dialog dialog = this.dialog;
        // Only text of exactly zero length is refused, so spaces pass; on refusal the dialog stays
        // open for another try.
        if (nameEd.getText().toString().equals("")) {
            Toast.makeText(profileFragment.getContext(), "Enter Your Name please", Toast.LENGTH_SHORT).show();
            return;
        }

        String newName = nameEd.getText().toString();

        dialog.dismiss();

        ProfileBinding profileBinding = profileFragment.binding;
        // The spinner stays visible until something else hides it when the view model replies.
        profileBinding.progressBar.setVisibility(View.VISIBLE);

        ProfileViewModel profileVM = profileFragment.viewModel;

        profileVM.changeName(newName);
    }

    public NameChangeClickListener(EditText nameEdit, ProfileFragment fragment, Dialog dialog) {
        this.nameEdit = nameEdit;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
