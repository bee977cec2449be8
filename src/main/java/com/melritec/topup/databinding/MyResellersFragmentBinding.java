/*
 * Binds a LinearLayout root holding one RecyclerView, found by the id recyclerView. bind throws a
 * NullPointerException naming that id if it is absent, and both inflate overloads go through bind.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/my_resellers_fragment.xml: its root and the views that callers read.
 */
public final class MyResellersFragmentBinding {
    public final LinearLayout root;
    public final RecyclerView recycler; // also read as recyclerView

    /**
     * Public, so code can build a binding directly without bind's lookup, and recycler is not
     * checked for null here.
     */
    public MyResellersFragmentBinding(LinearLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MyResellersFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyResellersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.my_resellers_fragment, parent, false);
        // Adding by hand needs a non-null parent; inflate(inflater) passes false, so it skips this
        // line.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MyResellersFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            // The cast needs the layout's top element to be a LinearLayout; otherwise a
            // ClassCastException follows the successful lookup.
            return new MyResellersFragmentBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
