/*
 * Binds the send-money form in a ScrollView root: a number input, profile image, info text, amount
 * and PIN fields, a send button and a progress bar. inflate builds the tree, and bind resolves the
 * seven children in the order they are passed to the constructor, so either every field is set or
 * no object is made. The constructor is private, leaving bind as the only factory.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/send_money.xml: its root and the views that callers read.
 */
public final class SendMoneyBinding {
    public final ScrollView root;
    public final EditText numberInput; // also read as numberField
    public final ImageView profileImage;
    public final TextView infoText;
    public final EditText amountField;
    public final EditText pinField;
    public final Button sendButton;
    public final ProgressBar progressBar; // also read as progress

    /**
     * The three EditTexts (number, amount, pin) sit at separate positions; bind passes them in the
     * same order as its lookups, which here also matches field order.
     */
    private SendMoneyBinding(ScrollView root, EditText numberInput, ImageView profileImage, TextView infoText, EditText amountField, EditText pinField, Button sendButton, ProgressBar progressBar) {
        this.root = root;
        this.numberInput = numberInput;
        this.profileImage = profileImage;
        this.infoText = infoText;
        this.amountField = amountField;
        this.pinField = pinField;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static SendMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the ScrollView as the value handed to bind; a true
     * attachToParent needs a non-null parent.
     */
    public static SendMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.send_money, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SendMoneyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.number_input;
            EditText numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.profile_image;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.info_text;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.amount_field;
            EditText amountField = rootView.findViewById(id);
            if (amountField == null) {
                break missingId;
            }
            id = R.id.pin_field;
            EditText pinField = rootView.findViewById(id);
            if (pinField == null) {
                break missingId;
            }
            id = R.id.send_button;
            Button sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }
            // progress_bar is also the id looked up by TransactionListBinding; ids only need to be
            // unique within one tree, since each binding searches only its own root.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            return new SendMoneyBinding((ScrollView) rootView, numberInput, profileImage, infoText, amountField, pinField, sendButton, progressBar);
        }
        // The message carries the full resource name of the first lookup, in the order above, that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
