/*
 * Shows history in three tabs. Creation first starts loading the first tab's data on the view
 * model's coroutine scope, then checks for the progress bar, list and tab bar and builds the
 * binding. Choosing a tab shows the progress bar and launches the loader for that tab's position.
 * Results arrive through three LiveData fields on HistoryViewModel, each observed with the view's
 * lifecycle owner. The two listener methods show a dialog that cannot be cancelled, containing the
 * admin message of a history entry.
 */
package com.melritec.topup.ui.history;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FragmentCallback;

import com.google.android.material.tabs.TabLayout;
import com.melritec.topup.R;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.history.HistoryViewModel;
import historydata.LoadFirstTabHistory;
import historydata.LoadSecondTabHistory;
import historydata.LoadThirdTabHistory;

import com.melritec.topup.databinding.FragmentHistoryBinding;

import java.util.Objects;

import listeners.HistoryListener;
import listeners.TransactionListener;

import app.banking.AllHistory;
import app.banking.MbankingHistory;
import app.banking.NoOpListener;

import app.callbacks.NotificationCallbackListener;

import observers.IndexedObserver;


public final class HistoryFragment extends Fragment implements TransactionListener,
    HistoryListener
{
    /**
     * Kept as a field so the tab listener, which runs long after onCreateView returns, launches
     * its loads on the same view model instance.
     */
    public HistoryViewModel historyViewModel;
    public FragmentHistoryBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment's ViewModelStore, so the same HistoryViewModel and its LiveData
        // survive configuration changes that recreate the view.
        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        this.historyViewModel = viewModel;

        // Load data
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFirstTabHistory(viewModel, null));

        // The first tab's load is started before the view exists, so its result may already be
        // held in firstTabHistory when the observer below is attached; LiveData delivers its
        // latest value once the observer becomes active.
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        // Find views; the first required view that is missing ends in the exception below
        int missingId = R.id.progressBar;
        // Each missingId assignment comes before its lookup, so the exception reports the first view that
        // is missing.
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.tabLayout;
                TabLayout tabLayout = view.findViewById(R.id.tabLayout);
                if (tabLayout != null) {
                    // Initialize binding
                    this.binding = new FragmentHistoryBinding((LinearLayout) view, progressBar, recyclerView, tabLayout);
                    LinearLayout rootView = (LinearLayout) binding.root;

                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public final void onTabSelected(TabLayout.Tab tab) {
                            // The progress bar is made visible before every load, and this
                            // listener never hides it.
                            binding.progressBar.setVisibility(View.VISIBLE);

                            // Tabs are matched by position 0, 1 and 2, and a tab at any other
                            // position shows the progress bar but starts no load. Example:
                            // selecting the second tab fails the first test and launches
                            // LoadSecondTabHistory.
                            if (tab == binding.tabLayout.getTabAt(0)) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new LoadFirstTabHistory(historyViewModel));

                            } else if (Objects.equals(tab, binding.tabLayout.getTabAt(1))) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new LoadSecondTabHistory(historyViewModel));

                            } else if (Objects.equals(tab, binding.tabLayout.getTabAt(2))) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new LoadThirdTabHistory(historyViewModel));
                            }
                        }

                        @Override
                        public final void onTabUnselected(TabLayout.Tab tab) {}

                        // TabLayout calls this method instead of onTabSelected when the current
                        // tab is tapped again, so tapping the current tab starts no new load.
                        @Override
                        public final void onTabReselected(TabLayout.Tab tab) {
                        }
                    });

                    // Observe data
                    historyViewModel.firstTabHistory.observe(getViewLifecycleOwner(), new FragmentCallback(this, 12));
                    // getViewLifecycleOwner ties each observer to the view, so callbacks stop at
                    // onDestroyView and registering again in a later onCreateView does not stack
                    // duplicates.
                    historyViewModel.secondTabHistory.observe(getViewLifecycleOwner(), new IndexedObserver(this, 8));
                    historyViewModel.thirdTabHistory.observe(getViewLifecycleOwner(),
                            new NotificationCallbackListener(this, 11));

                    return rootView;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the three lookups returned null, with missingId naming the
        // first view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment and its view model may outlive it.
        binding = null;
    }

    @Override
    public final void showFlexiHistoryMessage(AllHistory flexihistory) {
        // getContext returns null while the fragment is detached, so this dialog can only be built
        // while it is attached. Because the dialog cannot be cancelled, back presses and outside
        // taps do not dismiss it, and only the Ok button closes it. A null message is shown as
        // "Admin: null" by string concatenation.
        new AlertDialog.Builder(getContext())
                .setTitle("এডমিন মেসেজ")
                .setMessage("Admin: " + flexihistory.getMessage())
                .setPositiveButton("Ok", NoOpListener.INSTANCE)
                .setCancelable(false).show();
    }

    @Override
    public final void showMbankingHistoryMessage(MbankingHistory mbankinghistory) {
        // Builds the same dialog as showFlexiHistoryMessage, but the text comes from the
        // MbankingHistory entry's message.
        new AlertDialog.Builder(getContext())
                .setTitle("এডমিন মেসেজ")
                .setMessage("Admin: " + mbankinghistory.getMessage())
                .setPositiveButton("Ok", NoOpListener.INSTANCE)
                .setCancelable(false).show();
    }
}
