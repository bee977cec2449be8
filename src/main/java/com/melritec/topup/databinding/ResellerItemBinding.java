/*
 * Binds one reseller card: four info TextViews (username, parent, balance, last login), a reset
 * TextView and three buttons for payment, payment return and deactivation. inflate builds the card
 * from its layout, and bind resolves the eight children, refusing to return a binding unless all
 * are present. The object holds view references only and attaches no click handling.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/reselleritem.xml: its root and the views that callers read.
 */
public final class ResellerItemBinding {
    public final CardView root;
    public final TextView username;
    /**
     * The field named parent is a TextView from the layout, separate from the ViewGroup parameter
     * of inflate that shares the name.
     */
    public final TextView parent;
    public final TextView balance;
    public final TextView lastLogin;
    public final TextView resetReseller;
    public final Button paymentButton;
    public final Button paymentReturn;
    public final Button deactivateButton;

    /**
     * The order PaymentReturn, balance, deactivatebtn, last_login, parent, paymentButton,
     * resetReseller, username follows the ids, not the fields; a swap between a button and a text
     * fails to compile, but a swap among the three buttons or among the five texts does not.
     */
    public ResellerItemBinding(CardView root, Button paymentReturn, TextView balance, Button deactivateButton, TextView lastLogin, TextView parent, Button paymentButton, TextView resetReseller, TextView username) {
        this.root = root;
        this.paymentReturn = paymentReturn;
        this.balance = balance;
        this.deactivateButton = deactivateButton;
        this.lastLogin = lastLogin;
        this.parent = parent;
        this.paymentButton = paymentButton;
        this.resetReseller = resetReseller;
        this.username = username;
    }

    public CardView getRoot() {
        return root;
    }

    public static ResellerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResellerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.reselleritem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ResellerItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so with both PaymentReturn and balance absent the message
            // names PaymentReturn.
            id = R.id.PaymentReturn;
            Button paymentReturn = rootView.findViewById(id);
            if (paymentReturn == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }
            id = R.id.deactivatebtn;
            Button deactivateButton = rootView.findViewById(id);
            if (deactivateButton == null) {
                break missingId;
            }
            id = R.id.last_login;
            TextView lastLogin = rootView.findViewById(id);
            if (lastLogin == null) {
                break missingId;
            }
            id = R.id.parent;
            TextView parent = rootView.findViewById(id);
            if (parent == null) {
                break missingId;
            }
            id = R.id.paymentButton;
            Button paymentButton = rootView.findViewById(id);
            if (paymentButton == null) {
                break missingId;
            }
            id = R.id.resetReseller;
            TextView resetReseller = rootView.findViewById(id);
            if (resetReseller == null) {
                break missingId;
            }
            id = R.id.username;
            TextView username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }
            // The root cast requires a CardView; a layout whose root is another type fails with
            // ClassCastException.
            return new ResellerItemBinding((CardView) rootView, paymentReturn, balance, deactivateButton, lastLogin, parent, paymentButton, resetReseller, username);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
