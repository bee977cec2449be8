/*
 * Holds ten views found under a CardView root. The constructor is private, so instances come only
 * from bind, directly or through the inflate overloads. bind looks the views up in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The two-argument inflate
 * gives the card its parent's LayoutParams without attaching it, and the caller adds the view
 * itself.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/banking.xml: its root and the views that callers read.
 */
public final class BankingBinding {
    public final CardView root;
    public final ImageView ivIcon;
    public final TextView tvBank;
    public final TextView tvAccountNumber;
    public final TextView tvStatus;
    public final TextView tvAmount;
    public final TextView tvCost;
    public final TextView tvCommission;
    public final TextView tvPreBalance;
    public final TextView tvPostBalance;
    public final TextView tvTime;
    /**
     * This is the same object as root, set in the constructor, so card and getRoot() always return
     * one view.
     */
    public final CardView card;

    /**
     * Private, so only bind calls it. The root comes in once and is stored in both root and card.
     * Eight of the arguments are TextViews, so their order must match the call in bind exactly.
     */
    private BankingBinding(CardView root, ImageView ivIcon, TextView tvBank, TextView tvAccountNumber, TextView tvStatus, TextView tvAmount, TextView tvCost, TextView tvCommission, TextView tvPreBalance, TextView tvPostBalance, TextView tvTime) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvBank = tvBank;
        this.tvAccountNumber = tvAccountNumber;
        this.tvStatus = tvStatus;
        this.tvAmount = tvAmount;
        this.tvCost = tvCost;
        this.tvCommission = tvCommission;
        this.tvPreBalance = tvPreBalance;
        this.tvPostBalance = tvPostBalance;
        this.tvTime = tvTime;
        this.card = root;
    }

    public CardView getRoot() {
        return root;
    }

    public static BankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps parent for the LayoutParams but never attaches, so the caller decides when the card
     * joins the parent.
     */
    public static BankingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static BankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed here too, so inflate returns the card itself rather than parent, and
        // bind receives the CardView it casts.
        View view = inflater.inflate(R.layout.banking, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BankingBinding bind(View rootView) {
        int id;
        // id holds the current lookup when a check fails, so the exception names the first absent
        // view in this order: ivIcon, tvBank, tvAccountNumber, tvStatus, tvAmount, tvCost,
        // tvCommission, tvPreBalance, tvPostBalance, tvTime.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvBank;
            TextView tvBank = rootView.findViewById(id);
            if (tvBank == null) {
                break missingId;
            }
            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = rootView.findViewById(id);
            if (tvAccountNumber == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvCost;
            TextView tvCost = rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }
            id = R.id.tvCommission;
            TextView tvCommission = rootView.findViewById(id);
            if (tvCommission == null) {
                break missingId;
            }
            id = R.id.tvPreBalance;
            TextView tvPreBalance = rootView.findViewById(id);
            if (tvPreBalance == null) {
                break missingId;
            }
            id = R.id.tvPostBalance;
            TextView tvPostBalance = rootView.findViewById(id);
            if (tvPostBalance == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            // Reached only once all ten views exist. The cast fails with ClassCastException unless
            // the layout root is a CardView.
            return new BankingBinding((CardView) rootView, ivIcon, tvBank, tvAccountNumber, tvStatus, tvAmount, tvCost, tvCommission, tvPreBalance, tvPostBalance, tvTime);
        }
        // The resource name, for example one ending in id/tvCost, identifies the missing view in
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
