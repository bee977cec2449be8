/*
 * Binds a LinearLayout root with a progress bar and a RecyclerView: inflate builds it from its
 * layout, and bind requires both children before creating the holder through the private
 * constructor.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/transaction_list.xml: its root and the views that callers read.
 */
public final class TransactionListBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private TransactionListBinding(LinearLayout root, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TransactionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, only shapes the root's layout params during inflation; it receives the
     * view only when attachToParent is true, and must then be non-null.
     */
    public static TransactionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.transaction_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionListBinding bind(View rootView) {
        int id;
        missingId: {
            // The progress bar is looked up first, so if both views are absent the exception names
            // progress_bar.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException even though
            // both children were found.
            return new TransactionListBinding((LinearLayout) rootView, progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
