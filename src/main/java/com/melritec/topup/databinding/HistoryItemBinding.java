/*
 * Binds one history entry's CardView, which holds an ImageView and ten TextViews. The constructor
 * is private, unlike the public one in FragmentHelplineBinding. Instances come only from bind,
 * called directly or through one of three inflate overloads, so every view has been checked to
 * exist. bind throws a NullPointerException naming the first id it cannot find under the root.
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
 * View binding for res/layout/history_item.xml: its root and the views that callers read.
 */
public final class HistoryItemBinding {
    public final CardView root;
    public final ImageView operatorLogo;
    public final TextView numberText;
    public final TextView usernameText;
    public final TextView idText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView commissionText;
    public final TextView prepaidText;
    public final TextView preBalanceText;
    public final TextView postBalanceText;
    public final TextView timeText;

    /**
     * Ten parameters are TextView and are taken by position, so an argument swapped in bind still
     * compiles and puts text in the wrong view.
     */
    private HistoryItemBinding(CardView root, ImageView operatorLogo, TextView numberText, TextView usernameText, TextView idText, TextView statusText, TextView amountText, TextView commissionText, TextView prepaidText, TextView preBalanceText, TextView postBalanceText, TextView timeText) {
        this.root = root;
        this.operatorLogo = operatorLogo;
        this.numberText = numberText;
        this.usernameText = usernameText;
        this.idText = idText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.commissionText = commissionText;
        this.prepaidText = prepaidText;
        this.preBalanceText = preBalanceText;
        this.postBalanceText = postBalanceText;
        this.timeText = timeText;
    }

    public CardView getRoot() {
        return root;
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the inflater parent so the card gets layout params that suit it, but never attaches.
     * Whoever owns parent decides when to add the view.
     */
    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static HistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. It only decides whether parent.addView
        // runs below, and that call needs a non-null parent.
        View view = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the same order as the constructor's parameters, eleven in all, each using the
     * id whose name matches its field.
     */
    public static HistoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.operatorLogo;
            ImageView operatorLogo = rootView.findViewById(id);
            if (operatorLogo == null) {
                break missingId;
            }
            id = R.id.numberText;
            TextView numberText = rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.usernameText;
            TextView usernameText = rootView.findViewById(id);
            if (usernameText == null) {
                break missingId;
            }
            id = R.id.idText;
            TextView idText = rootView.findViewById(id);
            if (idText == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.amountText;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.commissionText;
            TextView commissionText = rootView.findViewById(id);
            if (commissionText == null) {
                break missingId;
            }
            id = R.id.prepaidText;
            TextView prepaidText = rootView.findViewById(id);
            if (prepaidText == null) {
                break missingId;
            }
            id = R.id.preBalanceText;
            TextView preBalanceText = rootView.findViewById(id);
            if (preBalanceText == null) {
                break missingId;
            }
            id = R.id.postBalanceText;
            TextView postBalanceText = rootView.findViewById(id);
            if (postBalanceText == null) {
                break missingId;
            }
            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a CardView; it runs last, after all eleven
            // lookups.
            return new HistoryItemBinding((CardView) rootView, operatorLogo, numberText, usernameText, idText, statusText, amountText, commissionText, prepaidText, preBalanceText, postBalanceText, timeText);
        }
        // id still holds the lookup that failed, because each break leaves the block right after
        // assigning it.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same whichever view is missing; only the message text tells
        // them apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
