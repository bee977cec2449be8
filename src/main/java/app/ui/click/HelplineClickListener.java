/*
 * Serves two unrelated taps through one class, where kind decides how the untyped first and second
 * fields are cast. Kind 0 opens the notice link from the AppConfig held in a shared ObjectRef. Any
 * other kind reports the reseller at the tapped row to the adapter's listener.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.banking.AppConfig;
import app.reseller.ui.ResellerListAdapter;

import com.melritec.topup.ui.helpline.HelplineFragment;


import kotlin.jvm.internal.Ref;

public final class HelplineClickListener implements View.OnClickListener {
    /**
     * 0 is the notice link and any other value the reseller row; first and second must be passed
     * in the order the chosen branch casts them, or a ClassCastException follows.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public HelplineClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View originView) {
        switch (this.kind) {
            // Kind 0 expects an Ref.ObjectRef and a HelplineFragment; a null notice link does
            // nothing.
            case 0:
                Ref.ObjectRef appController = (Ref.ObjectRef) this.first;
                HelplineFragment helplineFragment = (HelplineFragment) this.second;
                Intrinsics.checkNotNullParameter(appController, "$appController");
                Intrinsics.checkNotNullParameter(helplineFragment, "this$0");
                if (((AppConfig) appController.element).getTelegram_notice() != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(((AppConfig) appController.element).getTelegram_notice()));
                    helplineFragment.startActivity(intent);
                    return;
                }
                return;
            default:
                ResellerListAdapter resellerlistadapter = (ResellerListAdapter) this.first;
                ResellerListAdapter.ResellerViewHolder _resellerviewholder = (ResellerListAdapter.ResellerViewHolder) this.second;
                Intrinsics.checkNotNullParameter(resellerlistadapter, "this$0");
                Intrinsics.checkNotNullParameter(_resellerviewholder, "this$1");
                // The holder's current adapter position indexes the adapter's reseller list, so
                // the list must still match the displayed rows when the tap arrives.
                resellerlistadapter.listener.onResellerSelected(resellerlistadapter.resellers.get(_resellerviewholder.getAdapterPosition()));
                return;
        }
    }
}
