/*
 * Gives typed access to the notice screen: inflate builds the view tree from its layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the one required
 * RecyclerView and wraps it with the root in an immutable holder, or throws if the list is absent.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/notice_fragment.xml: its root and the views that callers read.
 */
public final class NoticeFragmentBinding {
    public final ConstraintLayout root;
    public final RecyclerView noticeRecycler;
    /** Number the tree passes to the constructor; kept as given. */
    public final int variant;

    public NoticeFragmentBinding(ConstraintLayout root, RecyclerView noticeRecycler, int variant) {
        this.root = root;
        this.noticeRecycler = noticeRecycler;
        this.variant = variant;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static NoticeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent, when given, only supplies layout params for the root,
        // and the inflater returns the layout's own root rather than the parent; attaching is done
        // below so bind still receives that root.
        View view = inflater.inflate(R.layout.notice_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NoticeFragmentBinding bind(View rootView) {
        int id;
        // The label and the later String share the name missingId, which Java allows because
        // labels and variables live in separate namespaces; break jumps past the return to the
        // error path.
        missingId: {
            id = R.id.notice_recycler;
            RecyclerView noticeRecycler = rootView.findViewById(id);
            if (noticeRecycler == null) {
                break missingId;
            }
            // The constant 4 is stored in variant for every binding made here, and the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new NoticeFragmentBinding((ConstraintLayout) rootView, noticeRecycler, 4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
