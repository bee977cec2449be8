package com.melritec.topup.ui.sendmoney;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.melritec.topup.R;
import com.melritec.topup.databinding.SendMoneyBinding;

import app.banking.UserSession;
import app.banking.ViewClickListener;
import app.callbacks.NotificationCallbackListener;
import app.dispatch.ErrorObserverListener;
import app.sendmoney.SendMoneyViewModel;
import app.ui.click.ActionClickListener;
import kotlin.jvm.internal.Ref;

/**
 * Send money: the number (from the "number" argument or typed) is looked up (ViewClickListener kind 6,
 * shown by ErrorObserverListener's default case); then amount, balance type and PIN send the money
 * (ActionClickListener), whose result NotificationCallbackListener kind 15 shows.
 */
public final class SendMoneyFragment extends Fragment {
    public SendMoneyBinding binding;
    public SendMoneyViewModel viewModel;
    /** The balance to send from: "topup", "drive" or "bank"; null until one is chosen. */
    public String selectedType;
    /** When the send button last started a send (elapsedRealtime); taps within 5 s are refused. */
    public long lastTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment manager attaches the returned root to container.
        binding = SendMoneyBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(SendMoneyViewModel.class);
        Bundle arguments = getArguments();
        // The number is prefilled only when the argument is present. Otherwise the field stays
        // empty for typing.
        if (arguments != null && arguments.getString("number") != null) {
            binding.numberInput.setText(arguments.getString("number"));
        }
        // The send button starts disabled and hidden, and nothing in this method shows it again.
        binding.sendButton.setEnabled(false);
        binding.sendButton.setVisibility(View.GONE);
        View root = binding.getRoot();
        // The check button runs the lookup. The balance listener below maps any id other than
        // drive or bank to "topup", including -1 when the group is cleared.
        root.findViewById(R.id.check_button).setOnClickListener(new ViewClickListener(this, 6));
        ((RadioGroup) root.findViewById(R.id.balance_type_group)).setOnCheckedChangeListener((group, checkedId) ->
                selectedType = checkedId == R.id.drive_radio ? "drive" : checkedId == R.id.bank_radio ? "bank" : "topup");
        // The session is read once, when the view is made, and handed to the send listener inside
        // a Ref holder.
        Ref.ObjectRef<UserSession> reseller = new Ref.ObjectRef<>();
        reseller.element = UserSession.getInstance();
        binding.sendButton.setOnClickListener(new ActionClickListener(this, reseller));
        // Observers use the view's lifecycle, so they stop before onDestroyView clears binding.
        viewModel.searchResellerResult.observe(getViewLifecycleOwner(), new ErrorObserverListener(this, 13));
        viewModel.sendMoneyResult.observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 15));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view tree once the view is gone. binding stays null until the next
        // onCreateView.
        binding = null;
    }
}
