/*
 * Shared dialog button handler whose action is chosen by an int kind: kind 0 closes the home
 * fragment's activity, and every other value logs out through the profile fragment.
 */
package app.home.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.melritec.topup.ui.home.HomeFragment;
import com.melritec.topup.ui.profile.ProfileFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentDialogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                // home screen: close the activity
                ((HomeFragment) this.fragment).requireActivity().finish();
                break;
            }
            // Any kind other than 0 lands here, so the fragment must then be a ProfileFragment or
            // the cast throws ClassCastException.
            default: {
                ((ProfileFragment) this.fragment).logout();
                break;
            }
        }

    }
}
