/*
 * Binds the flexi-load form under a ScrollView root: two inputs, a RadioGroup with two
 * RadioButtons, two RecyclerViews, a text link, a button, a TextView and a progress bar. bind
 * finds the eleven views in sorted order of their id names and hands them to the constructor in
 * that order. The first id it cannot find ends the lookup with a NullPointerException naming it.
 * The inflate overloads only build the tree and delegate to bind.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/flexi_load_fragment.xml: its root and the views that callers read.
 */
public final class FlexiLoadBinding {
    public final ScrollView root;
    public final TextView textView10;
    public final ProgressBar progressBar; // also read as loadingView
    /**
     * Reads R.id.operator_recycler. The other list, offerRecycler, reads
     * R.id.offer_recycler_amount, and the two share a type, so a mix-up still compiles.
     */
    public final RecyclerView operatorRecycler;
    public final EditText numberInput;
    public final EditText amountInput;
    public final RadioGroup radioGroup;
    /**
     * prepaidOption reads R.id.radioButton and postpaidOption reads R.id.postpaid. radioGroup
     * reads R.id.radioGroup.
     */
    public final RadioButton prepaidOption;
    public final RadioButton postpaidOption;
    /**
     * A TextView bound from R.id.offerdekhun.
     */
    public final TextView offerLink;
    public final RecyclerView offerRecycler;
    public final Button rechargeButton;
    /** The tree's screen switches on it; this binding has one layout, so it is always 0. */
    public final int variant;

    /**
     * The parameters follow bind's lookup order. Pairs share a type (two EditTexts, two
     * RecyclerViews, two RadioButtons, two TextViews), so swapped arguments compile but bind the
     * wrong views.
     */
    public FlexiLoadBinding(ScrollView root, EditText amountInput, RecyclerView offerRecycler, TextView offerLink, RecyclerView operatorRecycler, EditText numberInput, RadioButton postpaidOption, RadioButton prepaidOption, RadioGroup radioGroup, Button rechargeButton, TextView textView10, ProgressBar progressBar) {
        this.root = root;
        this.amountInput = amountInput;
        this.offerRecycler = offerRecycler;
        this.offerLink = offerLink;
        this.operatorRecycler = operatorRecycler;
        this.numberInput = numberInput;
        this.postpaidOption = postpaidOption;
        this.prepaidOption = prepaidOption;
        this.radioGroup = radioGroup;
        this.rechargeButton = rechargeButton;
        this.textView10 = textView10;
        this.progressBar = progressBar;
        this.variant = 0;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FlexiLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlexiLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not the parent. The parent only supplies
        // LayoutParams, and attaching is done by hand when asked.
        View view = inflater.inflate(R.layout.flexi_load_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FlexiLoadBinding bind(View rootView) {
        int id;
        // Each failed check breaks here with id still set to the view just looked up. Later views
        // are not searched.
        missingId: {
            // R.id.Ammount is a different resource from R.id.amount, because resource names are
            // case-sensitive.
            id = R.id.Ammount;
            EditText amountInput = rootView.findViewById(id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.offer_recycler_amount;
            RecyclerView offerRecycler = rootView.findViewById(id);
            if (offerRecycler == null) {
                break missingId;
            }
            id = R.id.offerdekhun;
            TextView offerLink = rootView.findViewById(id);
            if (offerLink == null) {
                break missingId;
            }
            id = R.id.operator_recycler;
            RecyclerView operatorRecycler = rootView.findViewById(id);
            if (operatorRecycler == null) {
                break missingId;
            }
            // This id, along with rehcargebutton, textView10 and topup_progress, is also looked up
            // by the banking form binding. Each search is confined to rootView, so the same id in
            // two layouts causes no clash.
            id = R.id.phonenumberrecharge;
            EditText numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.postpaid;
            RadioButton postpaidOption = rootView.findViewById(id);
            if (postpaidOption == null) {
                break missingId;
            }
            id = R.id.radioButton;
            RadioButton prepaidOption = rootView.findViewById(id);
            if (prepaidOption == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.rehcargebutton;
            Button rechargeButton = rootView.findViewById(id);
            if (rechargeButton == null) {
                break missingId;
            }
            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.topup_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a ScrollView, or the cast throws ClassCastException.
            return new FlexiLoadBinding((ScrollView) rootView, amountInput, offerRecycler, offerLink, operatorRecycler, numberInput, postpaidOption, prepaidOption, radioGroup, rechargeButton, textView10, progressBar);
        }
        // getResourceName gives the id in package:type/entry form, for example one ending in
        // id/offerdekhun, for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
