/*
 * Binds the offer amount row: inflate builds it from its layout, and bind checks for four
 * TextViews (commission, amount, textView26 and title) before storing them with the row root and a
 * fixed variant number. Any absent view aborts binding with an exception naming its resource.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/offer_amount_item.xml: its root and the views that callers read.
 */
public final class OfferAmountItemBinding {
    public final View root;
    public final TextView titleOffer;
    public final TextView offerAmount;
    public final TextView textView26;
    public final TextView commissionText;
    /** Number the tree passes to the constructor; kept as given. */
    public final int variant;

    /**
     * Parameter order is commission, amount, textView26, title, then variant, following bind's
     * lookups rather than field order; all four views share the TextView type, so the compiler
     * cannot catch a swap.
     */
    public OfferAmountItemBinding(View root, TextView commissionText, TextView offerAmount, TextView textView26, TextView titleOffer, int variant) {
        this.root = root;
        this.commissionText = commissionText;
        this.offerAmount = offerAmount;
        this.textView26 = textView26;
        this.titleOffer = titleOffer;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }

    public static OfferAmountItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OfferAmountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.offer_amount_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OfferAmountItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The field commissionText is fed from the resource id commissionTExt; renaming the id
            // in the layout alone breaks compilation of this line, since the R.id constant would
            // no longer exist.
            id = R.id.commissionTExt;
            TextView commissionText = rootView.findViewById(id);
            if (commissionText == null) {
                break missingId;
            }
            id = R.id.offer_amount;
            TextView offerAmount = rootView.findViewById(id);
            if (offerAmount == null) {
                break missingId;
            }
            id = R.id.textView26;
            TextView textView26 = rootView.findViewById(id);
            if (textView26 == null) {
                break missingId;
            }
            id = R.id.titleOffer;
            TextView titleOffer = rootView.findViewById(id);
            if (titleOffer == null) {
                break missingId;
            }
            // variant is set to 2 for every row bound here, regardless of the views found.
            return new OfferAmountItemBinding((View) rootView, commissionText, offerAmount, textView26, titleOffer, 2);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, and that
        // name becomes the suffix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
