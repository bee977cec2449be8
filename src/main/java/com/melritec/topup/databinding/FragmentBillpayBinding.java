/*
 * Binds the bill-payment layout: a TabLayout, two TextViews, six EditTexts, a Button and a
 * RecyclerView under a LinearLayout root. bind looks each id up in the same order as the fields
 * and throws a NullPointerException naming the first one absent. The constructor is private, so a
 * binding exists only once every view has been found. The inflate overloads create the tree and
 * hand its root to bind.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_billpay.xml: its root and the views that callers read.
 */
public final class FragmentBillpayBinding {
    /**
     * Here each field has the same name as its id, so renaming an id in the layout means renaming
     * both the R.id reference in bind and the matching field.
     */
    public final LinearLayout root;
    public final TabLayout tablayout;
    public final TextView billerDhoron;
    public final TextView billdate;
    public final EditText billno;
    public final EditText customername;
    public final EditText mobilenumber;
    public final EditText amountText;
    public final EditText areaEditText;
    public final EditText pin;
    public final Button Submit;
    public final RecyclerView billRecycler;

    /**
     * Private, so only bind builds instances. Its parameter order is the field order. Six
     * EditTexts sit next to each other, so a swapped pair compiles and binds the wrong input.
     */
    private FragmentBillpayBinding(LinearLayout root, TabLayout tablayout, TextView billerDhoron, TextView billdate, EditText billno, EditText customername, EditText mobilenumber, EditText amountText, EditText areaEditText, EditText pin, Button Submit, RecyclerView billRecycler) {
        this.root = root;
        this.tablayout = tablayout;
        this.billerDhoron = billerDhoron;
        this.billdate = billdate;
        this.billno = billno;
        this.customername = customername;
        this.mobilenumber = mobilenumber;
        this.amountText = amountText;
        this.areaEditText = areaEditText;
        this.pin = pin;
        this.Submit = Submit;
        this.billRecycler = billRecycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBillpayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBillpayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value as the layout's LinearLayout rather than the parent.
        // A given parent still shapes the LayoutParams.
        View view = inflater.inflate(R.layout.fragment_billpay, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBillpayBinding bind(View rootView) {
        int id;
        // A break carries id out of the block with the failing lookup, so the exception names only
        // the first missing view, starting from tablayout.
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = rootView.findViewById(id);
            if (tablayout == null) {
                break missingId;
            }
            id = R.id.billerDhoron;
            TextView billerDhoron = rootView.findViewById(id);
            if (billerDhoron == null) {
                break missingId;
            }
            id = R.id.billdate;
            TextView billdate = rootView.findViewById(id);
            if (billdate == null) {
                break missingId;
            }
            id = R.id.billno;
            EditText billno = rootView.findViewById(id);
            if (billno == null) {
                break missingId;
            }
            id = R.id.customername;
            EditText customername = rootView.findViewById(id);
            if (customername == null) {
                break missingId;
            }
            id = R.id.mobilenumber;
            EditText mobilenumber = rootView.findViewById(id);
            if (mobilenumber == null) {
                break missingId;
            }
            id = R.id.amountText;
            EditText amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.areaEditText;
            EditText areaEditText = rootView.findViewById(id);
            if (areaEditText == null) {
                break missingId;
            }
            id = R.id.pin;
            EditText pin = rootView.findViewById(id);
            if (pin == null) {
                break missingId;
            }
            // R.id.Submit is capitalised like its field. Resource names are case-sensitive, so the
            // layout must use the same case.
            id = R.id.Submit;
            Button Submit = rootView.findViewById(id);
            if (Submit == null) {
                break missingId;
            }
            id = R.id.billRecycler;
            RecyclerView billRecycler = rootView.findViewById(id);
            if (billRecycler == null) {
                break missingId;
            }
            // Reached once all eleven views were found. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new FragmentBillpayBinding((LinearLayout) rootView, tablayout, billerDhoron, billdate, billno, customername, mobilenumber, amountText, areaEditText, pin, Submit, billRecycler);
        }
        // Turns the int id into its package:type/entry name, such as one ending in id/billno, for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
