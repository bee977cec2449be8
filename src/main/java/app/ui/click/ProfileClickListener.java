package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.o;

import app.banking.AppConfig;
import app.banking.NoOpListener;

import com.melritec.topup.ui.helpline.HelplineFragment;
import com.melritec.topup.ui.profile.ProfileFragment;

import profile.ConfirmClickListener;

import runtime.NullChecks;

import state.AppController;

/**
 * One listener class serves two screens; kind chooses how first and second are cast, so the
 * constructor arguments must match it.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileClickListener(Object obj, Object obj2, int i6) {
        this.kind = i6;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View originView) {
        switch (this.kind) {
            // Kind 0 opens the problem link from the config and ignores the click when that link
            // is null.
            case 0:
                AppController appController = (AppController) this.first;
                HelplineFragment this$0 = (HelplineFragment) this.second;
                int i = HelplineFragment.initialValue;
                NullChecks.requireParameter(appController, "$appController");
                NullChecks.requireParameter(this$0, "this$0");
                if (((AppConfig) appController.value).getTelegram_problem() != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(((AppConfig) appController.value).getTelegram_problem()));
                    this$0.o0(intent);
                    return;
                }
                return;
            // Any other kind expects a ProfileFragment and a crop image launcher and first asks
            // for confirmation in a dialog.
            default:
                o fragment = (ProfileFragment) this.first;
                androidx.activity.result.c_2 cropImage = (androidx.activity.result.c_2) this.second;
                int zero = ProfileFragment.ZERO;
                NullChecks.requireParameter(fragment, "this$0");
                NullChecks.requireParameter(cropImage, "$cropImage");
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.h0());
                AlertController.b_2 params = builder.a;
                params.d = "\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09aa\u09bf\u0995\u099a\u09be\u09b0";
                params.f = "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u09aa\u09bf\u0995\u099a\u09be\u09b0 \u09ac\u09a6\u09b2\u09be\u09a4\u09c7 \u099a\u09be\u09a8 ? ";
                // Only the Yes button acts, through the launcher; No uses a listener that does
                // nothing.
                ConfirmClickListener con = new ConfirmClickListener(cropImage);
                params.g = "Yes";
                params.h = con;
                NoOpListener noop = NoOpListener.INSTANCE;
                params.i = "No";
                params.j = noop;
                builder.a().show();
                return;
        }
    }
}
