/*
 * Shows the transactions recorded for one balance type. onCreateView reads the balance type from
 * the navigation arguments and shows the progress bar. It then subscribes
 * NotificationCallbackListener kind 16 to the view model's transactions and launches
 * LoadTransactions with that type in the view model's coroutine scope.
 */
package com.melritec.topup.ui.transaction;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.melritec.topup.databinding.TransactionListBinding;

import java.util.ArrayList;
import java.util.List;

import app.banking.Transaction;
import app.callbacks.NotificationCallbackListener;
import app.transaction.LoadTransactions;
import app.transaction.TransactionFragmentArgs;
import app.transaction.TransactionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The recorded transactions of the balance type given as "balance_type"; NotificationCallbackListener's
 * default case fills the list.
 */
public final class TransactionFragment extends Fragment {
    public TransactionListBinding binding;
    public TransactionViewModel viewModel;
    public List<Transaction> transactions = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TransactionListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // this screen must always be opened with a balance type.
        String balanceType = TransactionFragmentArgs.fromBundle(requireArguments()).balanceType;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The observer is bound to the view lifecycle owner, so it is removed when the view is
        // destroyed and never runs after binding has been cleared.
        viewModel.transactions.observe(getViewLifecycleOwner(), new NotificationCallbackListener(this, 16));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadTransactions(balanceType, viewModel));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView, so any code reading it must
        // check for null first.
        binding = null;
    }
}
