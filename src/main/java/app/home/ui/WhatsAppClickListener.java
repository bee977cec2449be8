/*
 * Dialog button handler that finishes the home fragment's activity and then opens a WhatsApp send
 * URL. The URL is built from the account number in the fragment's settings and the given message
 * text.
 */
package app.home.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melritec.topup.ui.home.HomeFragment;

public final class WhatsAppClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final String message;

    public WhatsAppClickListener(HomeFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // finish() only schedules the activity to close, so the fragment can still start the next
        // activity right after.
        this.fragment.requireActivity().finish();
        this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://api.whatsapp.com/send?phone=" + this.fragment.getSettings().getUppaid_account_whatsapp()
                        + "&text=" + this.message)));
    }
}
