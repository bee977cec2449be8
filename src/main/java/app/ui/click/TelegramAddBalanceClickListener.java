package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.banking.AppConfig;

import com.melritec.topup.ui.helpline.HelplineFragment;

import runtime.NullChecks;

import state.AppController;

public final class TelegramAddBalanceClickListener implements View.OnClickListener {
    public final AppController appController;
    public final HelplineFragment fragment;

    /**
     * Both arguments are checked for null only when clicked, not when built.
     */
    public TelegramAddBalanceClickListener(AppController appController, HelplineFragment fragment) {
        this.appController = appController;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AppController appController = this.appController;
        HelplineFragment fragment = this.fragment;
        int i = HelplineFragment.initialValue;
        NullChecks.requireParameter(appController, "$appController");
        NullChecks.requireParameter(fragment, "this$0");
        // A null add balance link makes the click do nothing.
        if (((AppConfig) appController.value).getTelegram_addbalance() != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(((AppConfig) appController.value).getTelegram_addbalance()));
            fragment.o0(intent);
        }
    }
}
