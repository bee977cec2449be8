/*
 * Finds ten views of the add-balance layout once and keeps them, with the ScrollView root, as
 * final fields, so a caller reads each view without its own findViewById. Both inflate overloads
 * build the view tree and pass its root to bind. bind checks each required id in turn, then either
 * builds the binding or throws, naming the first id it could not find. The binding holds only
 * these view references, and one instance belongs to one inflated tree.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/add_balance_fragment.xml: its root and the views that callers read.
 */
public final class AddBalanceBinding {
    public final ScrollView root;
    public final ImageView paymentMethod;
    public final TextView title;
    public final EditText amount;
    public final EditText phone;
    public final EditText transaction;
    public final RadioGroup radioGroup;
    public final RadioButton topupRadio;
    public final RadioButton driveRadio;
    public final Button withdrawButton;
    public final ProgressBar progressBar;

    /**
     * Arguments come in the order bind finds the views, not the field order. Three are EditTexts
     * and two are RadioButtons, so swapping two of them still compiles but binds the wrong view.
     */
    public AddBalanceBinding(ScrollView root, ProgressBar progressBar, RadioGroup radioGroup, TextView title, EditText amount, RadioButton driveRadio, ImageView paymentMethod, EditText phone, RadioButton topupRadio, EditText transaction, Button withdrawButton) {
        this.root = root;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.title = title;
        this.amount = amount;
        this.driveRadio = driveRadio;
        this.paymentMethod = paymentMethod;
        this.phone = phone;
        this.topupRadio = topupRadio;
        this.transaction = transaction;
        this.withdrawButton = withdrawButton;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static AddBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. The parent still lets the inflater build matching
        // LayoutParams for the root, and with false inflate returns the layout's own root rather
        // than the parent, which is what bind needs.
        View view = inflater.inflate(R.layout.add_balance_fragment, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AddBalanceBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view that was
        // null. Views later in the order are not checked.
        missingId: {
            id = R.id.addbalance_progress;
            // findViewById searches rootView and all its descendants only, so an id used in
            // another layout, such as R.id.amount in the banking form, does not clash here.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.addbalance_radiogroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.addbalance_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.amount;
            EditText amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.drive_radio_addbalance;
            RadioButton driveRadio = rootView.findViewById(id);
            if (driveRadio == null) {
                break missingId;
            }
            id = R.id.payment_method;
            ImageView paymentMethod = rootView.findViewById(id);
            if (paymentMethod == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.topuup_radio_addbalance;
            RadioButton topupRadio = rootView.findViewById(id);
            if (topupRadio == null) {
                break missingId;
            }
            id = R.id.transaction;
            EditText transaction = rootView.findViewById(id);
            if (transaction == null) {
                break missingId;
            }
            id = R.id.withdrawbutton;
            Button withdrawButton = rootView.findViewById(id);
            if (withdrawButton == null) {
                break missingId;
            }
            // This is reached only after all ten views were found. The cast throws
            // ClassCastException if the layout's root is not a ScrollView.
            return new AddBalanceBinding((ScrollView) rootView, progressBar, radioGroup, title, amount, driveRadio, paymentMethod, phone, topupRadio, transaction, withdrawButton);
        }
        // getResourceName turns the int id into a readable package:type/entry name, such as one
        // ending in id/addbalance_progress, so the error shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
