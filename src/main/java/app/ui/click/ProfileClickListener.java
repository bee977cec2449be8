/*
 * Serves two taps through one class, where kind decides how the untyped first and second fields
 * are cast. Kind 0 opens the problem link from the AppConfig held in a shared ObjectRef when it is
 * set. Any other kind asks in a dialog before anything changes. Yes hands the crop image launcher
 * to a ConfirmClickListener, and No uses the shared NoOpListener.
 */
package app.ui.click;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import app.banking.AppConfig;
import app.banking.NoOpListener;

import com.melritec.topup.ui.helpline.HelplineFragment;
import com.melritec.topup.ui.profile.ProfileFragment;

import profile.ConfirmClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 picks the link branch; every other value picks the dialog branch, so the constructor
     * arguments must match the casts of that branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View originView) {
        switch (this.kind) {
            case 0:
                Ref.ObjectRef appController = (Ref.ObjectRef) this.first;
                HelplineFragment helplineFragment = (HelplineFragment) this.second;
                Intrinsics.checkNotNullParameter(appController, "$appController");
                Intrinsics.checkNotNullParameter(helplineFragment, "this$0");
                // A null link is ignored: nothing opens and no message is shown.
                if (((AppConfig) appController.element).getTelegram_problem() != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(((AppConfig) appController.element).getTelegram_problem()));
                    helplineFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                // Although typed as Fragment, the field must hold a ProfileFragment, and
                // requireContext throws IllegalStateException when the fragment is not attached.
                Fragment fragment = (ProfileFragment) this.first;
                ActivityResultLauncher cropImage = (ActivityResultLauncher) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(cropImage, "$cropImage");
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle("\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09aa\u09bf\u0995\u099a\u09be\u09b0");
                builder.setMessage("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09aa\u09bf\u0995\u099a\u09be\u09b0 \u09ac\u09a6\u09b2\u09be\u09a4\u09c7 \u099a\u09be\u09a8 ? ");
                // The launcher is not started here; only the listener given to the Yes button
                // receives it.
                ConfirmClickListener con = new ConfirmClickListener(cropImage);
                builder.setPositiveButton("Yes", con);
                NoOpListener noop = NoOpListener.INSTANCE;
                // No action is needed for No, because the dialog closes itself on a button tap.
                builder.setNegativeButton("No", noop);
                builder.create().show();
                return;
        }
    }
}
