/*
 * Handles a list response for one of two screens, chosen by kind. Kind 6 is the gateway chooser,
 * and any other kind is the notice screen. onChanged first reduces the response to its body if it
 * succeeded, or to null otherwise. As a result, a failed call and a successful null body both lead
 * to the same error toast.
 */
package observers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritec.topup.ui.addbalance.SelectGatewayFragment;
import com.melritec.topup.ui.notice.NoticeFragment;

import java.util.List;

import app.banking.Notice;
import app.rensaria.NoticeAdapter;

import retrofit2.Response;

/**
 * A list answer for a screen, by kind: 6 the add-balance gateways (SelectGatewayFragment),
 * 11 the notices (NoticeFragment).
 */
public final class ResultObserver implements Observer<Response> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Response response) {
        // Example: a 500 response gives a null list, so the toast shows the message followed by
        // 500. A 200 response with a null body gives the same toast with 200.
        List list = response.isSuccessful() ? (List) response.body() : null;
        switch (kind) {
            case 6: {
                SelectGatewayFragment fragment = (SelectGatewayFragment) target;
                fragment.binding.progress.setVisibility(View.GONE);
                // The fragment's own gateways list is cleared and refilled in place rather than
                // replaced, so any holder of that list sees the new items. displayGateways then
                // draws from that list.
                if (list != null) {
                    List gateways = fragment.gateways;
                    gateways.clear();
                    gateways.addAll(list);
                    fragment.displayGateways();
                } else {
                    Toast.makeText(fragment.getContext(), "Something went wrong! " + response.code(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Every kind other than 6 lands here, so target must be a NoticeFragment or the cast
            // throws ClassCastException.
            default: {
                NoticeFragment fragment = (NoticeFragment) target;
                if (list != null) {
                    fragment.binding.noticeRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    fragment.binding.noticeRecycler.setAdapter(new NoticeAdapter((List<Notice>) list, fragment.requireContext()));
                } else {
                    Toast.makeText(fragment.getContext(), "Something went wrong! " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
