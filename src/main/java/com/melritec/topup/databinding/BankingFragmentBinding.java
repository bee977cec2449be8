/*
 * Binds the banking form: five text inputs, a mobile number input, a RecyclerView, a button, a
 * TextView and two progress bars under a ScrollView root. bind looks up eleven ids in sorted order
 * of their names and passes the views to the constructor in that same order. If any id is absent,
 * it throws a NullPointerException naming the first one. The inflate overloads only build the tree
 * and delegate to bind.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/banking_fragment.xml: its root and the views that callers read.
 */
public final class BankingFragmentBinding {
    public final ScrollView root;
    public final TextView textView10;
    public final ProgressBar progressBar; // also read as loadingProgress
    public final RecyclerView recyclerView;
    /**
     * Field names differ from their ids. nameInput reads R.id.accountant_name, paramInput reads
     * R.id.banking_zilla, numberInput reads R.id.phonenumberrecharge and rechargeButton reads
     * R.id.rehcargebutton, so a layout rename must be matched in bind.
     */
    public final EditText nameInput;
    public final EditText accountNumberInput;
    public final EditText paramInput;
    public final EditText branchInput;
    public final EditText numberInput; // also read as mobileInput
    public final EditText amountInput;
    public final Button rechargeButton;
    /**
     * Comes from R.id.requestprogress, while progressBar comes from R.id.topup_progress. Both are
     * ProgressBars, so picking the wrong field shows or hides the other spinner.
     */
    public final ProgressBar requestprogress;

    /**
     * Six EditTexts sit among the arguments, in the order bind finds them. A swap compiles
     * silently and binds one input to another field.
     */
    public BankingFragmentBinding(ScrollView root, EditText nameInput, EditText amountInput, EditText accountNumberInput, EditText branchInput, EditText paramInput, RecyclerView recyclerView, EditText numberInput, Button rechargeButton, ProgressBar requestprogress, TextView textView10, ProgressBar progressBar) {
        this.root = root;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.accountNumberInput = accountNumberInput;
        this.branchInput = branchInput;
        this.paramInput = paramInput;
        this.recyclerView = recyclerView;
        this.numberInput = numberInput;
        this.rechargeButton = rechargeButton;
        this.requestprogress = requestprogress;
        this.textView10 = textView10;
        this.progressBar = progressBar;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static BankingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root even when a parent is given. Attaching
        // happens below, and a null parent there would fail.
        View view = inflater.inflate(R.layout.banking_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BankingFragmentBinding bind(View rootView) {
        int id;
        // The break target leaves id at the failing lookup, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.accountant_name;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            // R.id.amount is also used by the add-balance layout. The search is scoped to
            // rootView, so each binding gets the view from its own tree.
            id = R.id.amount;
            EditText amountInput = rootView.findViewById(id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.bank_account_number;
            EditText accountNumberInput = rootView.findViewById(id);
            if (accountNumberInput == null) {
                break missingId;
            }
            id = R.id.banking_branch;
            EditText branchInput = rootView.findViewById(id);
            if (branchInput == null) {
                break missingId;
            }
            id = R.id.banking_zilla;
            EditText paramInput = rootView.findViewById(id);
            if (paramInput == null) {
                break missingId;
            }
            id = R.id.gateway_recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.phonenumberrecharge;
            EditText numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.rehcargebutton;
            Button rechargeButton = rootView.findViewById(id);
            if (rechargeButton == null) {
                break missingId;
            }
            id = R.id.requestprogress;
            ProgressBar requestprogress = rootView.findViewById(id);
            if (requestprogress == null) {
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
            // All eleven lookups succeeded here. The root must be a ScrollView or the cast throws
            // ClassCastException.
            return new BankingFragmentBinding((ScrollView) rootView, nameInput, amountInput, accountNumberInput, branchInput, paramInput, recyclerView, numberInput, rechargeButton, requestprogress, textView10, progressBar);
        }
        // Converts the int id to its package:type/entry name so the message shows, for example, a
        // name ending in id/banking_zilla.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
