/*
 * Puts the mobile-banking history response into the history screen's list. onChanged hides the
 * progress bar, shows a toast for a failed response, and otherwise hands the body to a new
 * HistoryAdapter together with the fragment.
 */
package observers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritec.topup.databinding.FragmentHistoryBinding;
import com.melritec.topup.ui.history.HistoryFragment;

import java.util.List;

import app.banking.MbankingHistory;
import app.history.HistoryAdapter;
import retrofit2.Response;

/** The history screen's second tab (kind 8): the mobile-banking history into the list. */
public final class IndexedObserver implements Observer<Response<List<MbankingHistory>>> {
    public final HistoryFragment fragment;
    public final int kind;

    public IndexedObserver(HistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Response<List<MbankingHistory>> response) {
        FragmentHistoryBinding binding = fragment.binding;
        // A null binding means the view is gone, and returning avoids touching released views. A
        // null response is skipped the same way, and the progress bar then stays visible.
        if (binding == null || response == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        // Any non-2xx code counts as a failure. The progress bar is already hidden at this point,
        // so the screen does not keep spinning.
        if (!response.isSuccessful()) {
            Toast.makeText(fragment.getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // A successful response with no body leaves the list without an adapter. Nothing is shown
        // and no error appears.
        if (response.body() != null) {
            binding.recyclerView.setAdapter(new HistoryAdapter(response.body(), fragment.requireContext(), fragment));
        }
    }
}
