/*
 * Holds typed references to the history screen's TabLayout, ProgressBar and RecyclerView, all
 * found by id under a LinearLayout root. inflate creates the layout and calls bind. bind looks up
 * each view in a fixed order and throws a NullPointerException naming the first id it fails to
 * find.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_history.xml: its root and the views that callers read.
 */
public final class FragmentHistoryBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FragmentHistoryBinding(LinearLayout root, ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws. The
            // one-argument inflate passes false, so it never reaches this line.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // The cast to LinearLayout runs only after every lookup has succeeded, so a root of
            // another type fails with ClassCastException rather than the missing-view message.
            return new FragmentHistoryBinding((LinearLayout) rootView, progressBar, recyclerView, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
