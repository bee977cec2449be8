/*
 * Gathers the package screen's six ImageView buttons, its progress bar and its list into one
 * object under a LinearLayout root. inflate builds the layout and passes it to bind. bind looks up
 * eight ids in turn and throws a NullPointerException naming the first one not found, so a caller
 * never gets a binding with a null field from it.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_package.xml: its root and the views that callers read.
 */
public final class FragmentPackageBinding {
    public final LinearLayout root;
    /**
     * The six ImageView fields are declared in a different order from the constructor's
     * parameters, which run alphabetically, the order bind passes them in.
     */
    public final ImageView gpbtn;
    public final ImageView blbtn;
    public final ImageView robibtn;
    public final ImageView airtelbtn;
    public final ImageView teletalkbtn;
    public final ImageView skittobtn;
    public final ProgressBar offerProgressbar; // also read as progress, progressBar
    /**
     * Filled from the view with id offer_recycler, not from an id named after this field.
     */
    public final RecyclerView packageRecycler;

    /**
     * Six parameters are ImageView and are taken by position, so swapping two of them compiles and
     * silently wires the wrong view to a field.
     */
    public FragmentPackageBinding(LinearLayout root, ImageView airtelbtn, ImageView blbtn, ImageView gpbtn, ProgressBar offerProgressbar, RecyclerView packageRecycler, ImageView robibtn, ImageView skittobtn, ImageView teletalkbtn) {
        this.root = root;
        this.airtelbtn = airtelbtn;
        this.blbtn = blbtn;
        this.gpbtn = gpbtn;
        this.offerProgressbar = offerProgressbar;
        this.packageRecycler = packageRecycler;
        this.robibtn = robibtn;
        this.skittobtn = skittobtn;
        this.teletalkbtn = teletalkbtn;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_package, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPackageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.airtelbtn;
            ImageView airtelbtn = rootView.findViewById(id);
            if (airtelbtn == null) {
                break missingId;
            }
            id = R.id.blbtn;
            ImageView blbtn = rootView.findViewById(id);
            if (blbtn == null) {
                break missingId;
            }
            id = R.id.gpbtn;
            ImageView gpbtn = rootView.findViewById(id);
            if (gpbtn == null) {
                break missingId;
            }
            // The progress bar is looked up by offer_progressbar; if the layout lacks that id,
            // bind stops here and the message names it.
            id = R.id.offer_progressbar;
            ProgressBar offerProgressbar = rootView.findViewById(id);
            if (offerProgressbar == null) {
                break missingId;
            }
            id = R.id.offer_recycler;
            RecyclerView packageRecycler = rootView.findViewById(id);
            if (packageRecycler == null) {
                break missingId;
            }
            id = R.id.robibtn;
            ImageView robibtn = rootView.findViewById(id);
            if (robibtn == null) {
                break missingId;
            }
            id = R.id.skittobtn;
            ImageView skittobtn = rootView.findViewById(id);
            if (skittobtn == null) {
                break missingId;
            }
            id = R.id.teletalkbtn;
            ImageView teletalkbtn = rootView.findViewById(id);
            if (teletalkbtn == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned a view; the root cast then requires the
            // layout's top element to be a LinearLayout.
            return new FragmentPackageBinding((LinearLayout) rootView, airtelbtn, blbtn, gpbtn, offerProgressbar, packageRecycler, robibtn, skittobtn, teletalkbtn);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
