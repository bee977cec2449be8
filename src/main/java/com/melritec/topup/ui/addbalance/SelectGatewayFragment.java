/*
 * Lets the user pick how to add balance from one list that shows either payment gateways or bank
 * accounts, depending on gatewayMode. loadGateways fetches the current mode's list through a
 * coroutine on the GatewayListViewModel only while that list is empty; otherwise it shows the
 * cached list again. The view model's two LiveData results are observed from onCreateView, and a
 * tab listener is attached to the tab layout. Picking a gateway navigates onward with its id,
 * title and logo URL; picking a bank copies its details to the clipboard and opens a form dialog.
 */
package com.melritec.topup.ui.addbalance;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melritec.topup.R;

import observers.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import com.melritec.topup.databinding.TransactionBinding;

import listener.BankInterface;
import listener.GatewayInterface;

import banking.BankItem;
import banking.GatewayItem;
import app.banking.UserSession;

import app.gateway.BankAdapter;
import app.gateway.GatewayAdapter;
import app.gateway.GatewayTabListener;
import app.gateway.ActionClickListener;
import app.gateway.SelectGatewayToAddBalanceDirections;
import app.gateway.ManualGatewaysCoroutine;
import app.gateway.AllGatewaysCoroutine;
import app.gateway.GatewayListViewModel;

import app.callbacks.NotificationCallbackListener;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectGatewayFragment extends Fragment implements GatewayInterface, BankInterface {
    public GatewayListViewModel viewModel;
    /**
     * True shows payment gateways and false shows bank accounts; the fragment starts in gateway
     * mode.
     */
    public boolean gatewayMode = true;
    /**
     * Each list also serves as a cache. Empty means not loaded yet, and loadGateways fetches again
     * as long as the list stays empty.
     */
    public List<GatewayItem> gateways = new ArrayList<>();
    public List<BankItem> bankGateways = new ArrayList<>();
    public TransactionBinding binding;
    public BankAdapter bankAdapter;
    public GatewayAdapter gatewayAdapter;
    public static final int defaultIndex = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and the coroutines launched in its scope live
        // until the fragment itself is destroyed.
        this.viewModel = (GatewayListViewModel) new ViewModelProvider(this).get(GatewayListViewModel.class);
        View view = inflater.inflate(R.layout.fragment_select_gateways, container, false);
        // Look up every required view; the id of the first missing one is reported below
        int id = R.id.addbalance_gateway_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.addbalance_gateway_progress);
        if (progressBar != null) {
            id = R.id.recycler_gateway;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_gateway);
            if (recyclerView != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new TransactionBinding(root, progressBar, recyclerView, tabLayout, 0);
                    GatewayListViewModel gatewayListViewModel = this.viewModel;
                    // Both observers use the view lifecycle owner, so they are removed when the
                    // view is destroyed and registered again for each new view.
                    gatewayListViewModel.gatewaysResult.observe(getViewLifecycleOwner(), new ResultObserver(this, 6));
                    GatewayListViewModel gatewayListViewModel2 = this.viewModel;
                    gatewayListViewModel2.banksResult.observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 7));
                    this.binding.tabLayout.addOnTabSelectedListener(new GatewayTabListener(this));
                    // This runs after the binding is set because it shows the progress bar through
                    // it. A fragment returning from the back stack with a filled list only shows
                    // that list again.
                    loadGateways();
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override // listener.GatewayListener
    public void onGatewaySelected(GatewayItem gateway) {
        // The three values become the navigation arguments of the add-balance destination.
        String id = gateway.getId();
        String title = gateway.getTitle();
        String logourl = gateway.getLogourl();
        SelectGatewayToAddBalanceDirections directions = new SelectGatewayToAddBalanceDirections(id, title, logourl);
        // findNavController requires this fragment to sit inside a navigation host; otherwise it
        // throws IllegalStateException.
        NavHostFragment.findNavController(this).navigate(directions);
    }

    public final void loadGateways() {
        // Example: on first open gatewayMode is true and gateways is empty, so the progress bar
        // appears and AllGatewaysCoroutine runs. After a switch to banks and back, the filled
        // gateways list is shown again with no new request.
        if (this.gatewayMode) {
            if (this.gateways.isEmpty()) {
                TransactionBinding transactionBinding = this.binding;
                // The result observers are expected to hide it again.
                transactionBinding.progress.setVisibility(View.VISIBLE);
                GatewayListViewModel gatewayListViewModel = this.viewModel;
                // The task runs in the view model scope, so leaving the screen does not cancel it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gatewayListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllGatewaysCoroutine(gatewayListViewModel));
                return;
            }
            displayGateways();
        } else if (this.bankGateways.isEmpty()) {
            TransactionBinding transactionBinding2 = this.binding;
            transactionBinding2.progress.setVisibility(View.VISIBLE);
            GatewayListViewModel gatewayListViewModel2 = this.viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(gatewayListViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManualGatewaysCoroutine(gatewayListViewModel2));
        } else {
            displayBankGateways();
        }
    }

    public final void displayGateways() {
        // An empty list empties the recycler, so the other mode's items do not stay on
        // screen.
        if (!this.gateways.isEmpty()) {
            TransactionBinding transactionBinding = this.binding;
            // The layout manager and adapter are rebuilt on each call, so a repeated call replaces
            // the old adapter rather than adding to it.
            transactionBinding.recycler.setHasFixedSize(true);
            TransactionBinding transactionBinding2 = this.binding;
            transactionBinding2.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.gatewayAdapter = new GatewayAdapter(this.gateways, this, requireContext());
            TransactionBinding transactionBinding3 = this.binding;
            transactionBinding3.recycler.setAdapter(this.gatewayAdapter);
            GatewayAdapter adapter = this.gatewayAdapter;
            adapter.notifyDataSetChanged();
        } else {
            this.binding.recycler.setAdapter(null);
        }
    }

    /** NotificationCallbackListener case 7 hands the bank list (banksResult) over in gateways, then calls this. */
    public final void showGateways() {
        // The unchecked cast relies on gateways holding BankItem objects at this point. Resetting
        // gateways to a new empty list means the next switch to gateway mode fetches the gateways
        // again.
        this.bankGateways = (List) this.gateways;
        this.gateways = new ArrayList<>();
        displayBankGateways();
    }

    public final void displayBankGateways() {
        if (!this.bankGateways.isEmpty()) {
            TransactionBinding transactionBinding = this.binding;
            transactionBinding.recycler.setHasFixedSize(true);
            TransactionBinding transactionBinding2 = this.binding;
            transactionBinding2.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.bankAdapter = new BankAdapter(this.bankGateways, this, requireContext());
            TransactionBinding transactionBinding3 = this.binding;
            transactionBinding3.recycler.setAdapter(this.bankAdapter);
            BankAdapter adapter = this.bankAdapter;
            adapter.notifyDataSetChanged();
        } else {
            this.binding.recycler.setAdapter(null);
        }
    }

    @Override // listener.BankGatewayListener
    public void onBankGatewaySelected(BankItem bankgateway) {
        // The string is the value of Context.CLIPBOARD_SERVICE; the null check covers a service
        // that could not be obtained.
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService("clipboard");
        // Concatenating with an empty string turns null bank details into the text "null" instead
        // of failing.
        ClipData newPlainText = ClipData.newPlainText("bank", "" + bankgateway.getBank_details());
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
        // The message is fixed text, and a duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(requireActivity(),
                "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7!",
                0).show();
        Dialog dialog = new Dialog(requireContext());
        UserSession.Companion.getInstance();
        // The dialog's views exist only after setContentView, so the lookups below must come after
        // it.
        dialog.setContentView(R.layout.mannual_addbalance_dialog);
        View button = (Button) dialog.findViewById(R.id.buttonpin);
        View findViewById3 = dialog.findViewById(R.id.phoone_sender_edittext);
        EditText phoneText = (EditText) findViewById3;
        View findViewById4 = dialog.findViewById(R.id.name_sender_edittext);
        EditText nameText = (EditText) findViewById4;
        View findViewById5 = dialog.findViewById(R.id.amount_edittext);
        EditText amountText = (EditText) findViewById5;
        // The listener receives the three input fields, this fragment and the chosen bank, so it
        // can read the form when the button is pressed.
        button.setOnClickListener(new ActionClickListener(phoneText, amountText, nameText, this, bankgateway, 0));
        dialog.show();
        Window window = dialog.getWindow();
        // Full width, height fitting the content. This runs after show() because the window is set up only once the dialog is shown.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
