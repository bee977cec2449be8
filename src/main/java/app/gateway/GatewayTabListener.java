/*
 * Switches SelectGatewayFragment between gateway mode on the first tab and bank mode on the
 * second. It sets the fragment's gatewayMode flag before calling loadGateways, so the reload sees
 * the new mode.
 */
package app.gateway;

import com.google.android.material.tabs.TabLayout;
import com.melritec.topup.ui.addbalance.SelectGatewayFragment;

import com.melritec.topup.databinding.TransactionBinding;

import java.util.Objects;

public final class GatewayTabListener implements TabLayout.OnTabSelectedListener {

    public final SelectGatewayFragment fragment;
    public GatewayTabListener(SelectGatewayFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TransactionBinding binding = fragment.binding;

        // Tabs at any other index change nothing, and the unselect and reselect callbacks do
        // nothing.
        if (tab == binding.tabLayout.getTabAt(0)) {
            fragment.gatewayMode = true;
            fragment.loadGateways();
        } else {
            binding = fragment.binding;
            if (Objects.equals(tab, binding.tabLayout.getTabAt(1))) {
                fragment.gatewayMode = false;
                fragment.loadGateways();

            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
