/*
 * Handles each emission of the mobile-banking gateway list: it hides the progress bar, then either
 * fills the gateway recycler as a horizontal list or shows a toast. On every call the target is
 * cast to MbankingFragment and the value to a gateway-list response, whatever kind holds.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritec.topup.ui.mbanking.MbankingFragment;

import java.util.List;

import app.banking.MbankingGateway;
import app.rensaria.GatewayAdapter;

import retrofit2.Response;

/**
 * Observer for MbankingFragment. Kind 10: the server's mobile-banking gateways (MbankingViewModel.gateways)
 * go into app.rensaria.GatewayAdapter, whose taps call the fragment's bindOptions.
 */
public final class DataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public DataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MbankingFragment fragment = (MbankingFragment) this.target;
        Response<List<MbankingGateway>> response = (Response<List<MbankingGateway>>) value;
        fragment.binding.progressBar.setVisibility(View.GONE);
        // A failed call, a null body and an empty list all end in the same toast; e.g. a 200
        // answer with an empty list shows no gateways.
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
            fragment.binding.gatewayRecycler.setHasFixedSize(true);
            fragment.binding.gatewayRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.binding.gatewayRecycler.setAdapter(new GatewayAdapter(response.body(), fragment.requireContext(), fragment));
            return;
        }
        Toast.makeText(fragment.requireContext(), "No Mbanking Gateway Found!", Toast.LENGTH_SHORT).show();
    }
}
