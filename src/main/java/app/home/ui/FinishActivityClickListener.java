/*
 * Dialog button handler that closes the activity hosting the given home fragment when the button
 * it is attached to is pressed.
 */
package app.home.ui;

import android.content.DialogInterface;

import com.melritec.topup.ui.home.HomeFragment;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;


    public FinishActivityClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        this.fragment.requireActivity().finish();
    }
}
