/*
 * Opens the add-balance link from the AppConfig held in a shared ObjectRef as a view intent on
 * each tap, and does nothing when that link is null.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.banking.AppConfig;

import com.melritec.topup.ui.helpline.HelplineFragment;


import kotlin.jvm.internal.Ref;

public final class TelegramAddBalanceClickListener implements View.OnClickListener {
    /**
     * The ref's element is read on each tap, so a config stored into it after construction is
     * still seen.
     */
    public final Ref.ObjectRef appController;
    public final HelplineFragment fragment;

    public TelegramAddBalanceClickListener(Ref.ObjectRef appController, HelplineFragment fragment) {
        this.appController = appController;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Ref.ObjectRef appController = this.appController;
        HelplineFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(appController, "$appController");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The getter is called twice, once for the null check and once to parse, so both calls
        // must return the same link.
        if (((AppConfig) appController.element).getTelegram_addbalance() != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(((AppConfig) appController.element).getTelegram_addbalance()));
            fragment.startActivity(intent);
        }
    }
}
