package app.home.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melritec.topup.ui.home.HomeFragment;

/**
 * Dialog button handler that opens this app's store listing by its package name.
 */
public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;


    public RateAppClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // The activity is finished before the store page is opened; startActivity still runs from
        // the same fragment.
        this.fragment.requireActivity().finish();
        this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + this.fragment.requireActivity().getApplicationContext().getPackageName())));

    }
}
