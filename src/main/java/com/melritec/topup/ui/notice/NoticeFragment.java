/*
 * Displays notices in a recycler. onCreateView inflates the layout, checks that the recycler
 * exists, builds the binding, starts a notice load in the view model's coroutine scope and then
 * observes the view model's notices LiveData through a ResultObserver that receives this fragment.
 * The binding and the view model are kept in public fields.
 */
package com.melritec.topup.ui.notice;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;


import notices.NoticeLoader;
import notices.NoticeViewModel;

import observers.ResultObserver;

import com.melritec.topup.databinding.NoticeFragmentBinding;

public final class NoticeFragment extends Fragment {
    public NoticeFragmentBinding binding;
    public NoticeViewModel viewModel;

    public static final int DEFAULT_COUNT = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notice_fragment, container, false);
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.notice_recycler);
        // A missing recycler is treated as a layout error, and the exception message carries the
        // ID's resource name.
        if (recycler == null) {
            String missingId = view.getResources().getResourceName(R.id.notice_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        binding = new NoticeFragmentBinding((ConstraintLayout) view, recycler, 4);
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance is
        // returned when the view is created again.
        NoticeViewModel noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        // Every view creation launches a new load, including a recreated view on the same
        // fragment. The coroutine belongs to the view model's scope rather than the view's scope.
        viewModel = noticeViewModel;
        // Loads the notices in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(noticeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoticeLoader(noticeViewModel, null));

        NoticeViewModel noticeViewModel1 = viewModel;
        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // recreated view does not end up with two observers.
        noticeViewModel1.notices.observe(getViewLifecycleOwner(), new ResultObserver(this, 11));
        NoticeFragmentBinding noticeBinding = binding;
        ConstraintLayout root = (ConstraintLayout) noticeBinding.root;
        return root;
    }
}
