/*
 * Builds the bank top-up screen and keeps track of which bank the user picked. onCreateView
 * inflates the layout and looks up each required child view in a fixed order. It builds the
 * binding only when every view is found; otherwise it throws, naming the first id that was absent.
 * With the binding in place, it observes the view model's request result and gateway list, hooks
 * the recharge button, shows the progress bar and launches the gateway load in the view model's
 * scope. onBankClick stores the chosen Bank and moves the highlight background from the previous
 * view to the clicked one.
 */
package com.melritec.topup.ui.banking;

import com.melritec.topup.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import listeners.BankListener;

import app.banking.Bank;
import app.banking.ViewClickListener;
import app.banking.BankingViewModel;
import banking.LoadGatewaysCoroutine;
import app.ui.FragmentCallback;
import com.melritec.topup.databinding.BankingFragmentBinding;
import app.callbacks.NotificationCallbackListener;

public final class BankingFragment extends Fragment implements BankListener {

    public BankingFragmentBinding binding;

    /**
     * Filled with an empty list by the constructor, so it is non-null from construction on.
     */
    public ArrayList items;

    public BankingViewModel viewModel;

    public Bank selectedItem;
    public final String title = "Banking Fragment";
    /**
     * Holds the same string as title.
     */
    public final String tag = title;
    public static final int DEFAULT_INDEX = 0;

    public long requestId;


    public BankingFragment() {
        ArrayList arrays = new ArrayList();
        this.items = arrays;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the same instance comes back when the view
        // is recreated. It has to exist before the observers and the coroutine below use it.
        viewModel = (new ViewModelProvider(this)).get(BankingViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.banking_fragment, container, false);
        // missingId always holds the view being looked up, so the exception after the nested checks can
        // name the first one that was missing.
        int missingId = R.id.accountant_name;

        EditText accountantName = (EditText) ViewBindings.findChildViewById(view, R.id.accountant_name);
        if (accountantName != null) {
            missingId = R.id.amount;

            EditText amount = (EditText) ViewBindings.findChildViewById(view, R.id.amount);
            if (amount != null) {
                missingId = R.id.bank_account_number;

                EditText accountNumber = (EditText) ViewBindings.findChildViewById(view, R.id.bank_account_number);
                if (accountNumber != null) {
                    missingId = R.id.banking_branch;

                    EditText branch = (EditText) ViewBindings.findChildViewById(view, R.id.banking_branch);
                    if (branch != null) {
                        missingId = R.id.banking_zilla;

                        EditText zilla = (EditText) ViewBindings.findChildViewById(view, R.id.banking_zilla);
                        if (zilla != null) {
                            missingId = R.id.gateway_recycler;

                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.gateway_recycler);
                            if (recycler != null) {
                                missingId = R.id.phonenumberrecharge;

                                EditText phoneNumber = (EditText) ViewBindings.findChildViewById(view, R.id.phonenumberrecharge);
                                if (phoneNumber != null) {
                                    missingId = R.id.rehcargebutton;

                                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.rehcargebutton);
                                    if (button != null) {
                                        missingId = R.id.requestprogress;

                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.requestprogress);
                                        if (progressBar != null) {
                                            missingId = R.id.textView10;

                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView10);
                                            if (textView != null) {
                                                missingId = R.id.topup_progress;

                                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.topup_progress);
                                                if (progressBar2 != null) {
                                                    // The layout's root must be a ScrollView, otherwise
                                                    // this cast throws ClassCastException.
                                                    ScrollView root = (ScrollView) view;
                                                    this.binding = new BankingFragmentBinding(root, accountantName, amount, accountNumber, branch, zilla, recycler, phoneNumber, button, progressBar, textView, progressBar2);
                                                    // Observers are tied to getViewLifecycleOwner(), so they stop delivering
                                                    // once that lifecycle ends.
                                                    viewModel.bankRequestResult.observe(this.getViewLifecycleOwner(), new FragmentCallback(this, 9));
                                                    BankingFragmentBinding binding = this.binding;
                                                    binding.rechargeButton.setOnClickListener(new ViewClickListener(this, 1));
                                                    viewModel.gatewayList.observe(this.getViewLifecycleOwner(), new NotificationCallbackListener(this, 8));
                                                    binding = this.binding;
                                                    // The progress bar is made visible before the
                                                    // gateway load is launched, so the user sees
                                                    // activity while it runs.
                                                    binding.progressBar.setVisibility(View.VISIBLE);
                                                    // The coroutine runs in viewModelScope, so it is
                                                    // cancelled when the view model is cleared rather
                                                    // than when the view is destroyed.
                                                    // CoroutineStart.DEFAULT schedules it at once.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGatewaysCoroutine(viewModel, null));
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full "package:type/entry" name, which makes the message easy
        // to match against the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls setBackground(null) on selectedView before highlighting view with the rounded
     * drawable. Because of that order, when both arguments are the same view it ends up
     * highlighted. The selected bank is kept in selectedItem for later use.
     */
    @Override
    public final void onBankClick(Bank item, View view, View selectedView) {
        this.selectedItem = item;
        selectedView.setBackground(null);
        view.setBackground(this.getResources().getDrawable(R.drawable.roundshapeempty));
    }
}
