/*
 * Binds a holder with a TabLayout, a progress bar and a RecyclerView under a ConstraintLayout
 * root. inflate creates the tree, and bind checks the three views and then records the fixed
 * variant 0. The class name differs from the layout name, so callers must reach that layout
 * through this class.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_select_gateways.xml: its root and the views that callers read.
 */
public final class TransactionBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ProgressBar progress; // also read as progressBar
    public final RecyclerView recycler;
    /** Number the tree passes to the constructor; kept as given. */
    public final int variant;

    /**
     * Parameter order progress, recycler, tabLayout, variant follows bind; each view parameter has
     * a distinct type, so a misordered call does not compile.
     */
    public TransactionBinding(ConstraintLayout root, ProgressBar progress, RecyclerView recycler, TabLayout tabLayout, int variant) {
        this.root = root;
        this.progress = progress;
        this.recycler = recycler;
        this.tabLayout = tabLayout;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_select_gateways, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionBinding bind(View rootView) {
        int id;
        missingId: {
            // The progress bar's id is addbalance_gateway_progress and the list's is
            // recycler_gateway; the fields drop those prefixes.
            id = R.id.addbalance_gateway_progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.recycler_gateway;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            // variant is 0 for every instance built by bind, while the other bindings that carry a
            // variant pass other constants.
            return new TransactionBinding((ConstraintLayout) rootView, progress, recycler, tabLayout, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
