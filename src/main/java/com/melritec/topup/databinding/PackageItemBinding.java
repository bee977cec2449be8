/*
 * Binds a package card with title, amount and commission TextViews. inflate creates the card and
 * bind looks up the three views in that order, failing on the first absent one. Only bind can
 * construct instances because the constructor is private.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/package_item.xml: its root and the views that callers read.
 */
public final class PackageItemBinding {
    public final CardView root;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView commissionText;

    /**
     * All three children are TextViews, so the order title, amount, commission must match bind's
     * call; the compiler cannot catch a swap.
     */
    private PackageItemBinding(CardView root, TextView titleText, TextView amountText, TextView commissionText) {
        this.root = root;
        this.titleText = titleText;
        this.amountText = amountText;
        this.commissionText = commissionText;
    }

    public CardView getRoot() {
        return root;
    }

    public static PackageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to size the root's layout params; the card is returned unattached.
     */
    public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PackageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.package_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PackageItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.commission_text;
            TextView commissionText = rootView.findViewById(id);
            if (commissionText == null) {
                break missingId;
            }
            return new PackageItemBinding((CardView) rootView, titleText, amountText, commissionText);
        }
        // Reached only through break; by then id holds title_text, amount_text or commission_text,
        // whichever lookup failed first, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
