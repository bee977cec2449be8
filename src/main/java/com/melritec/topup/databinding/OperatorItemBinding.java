/*
 * Binds an operator card: bind requires a content ConstraintLayout, a logo ImageView and a name
 * TextView under a CardView root. The three inflate overloads all create the card and then funnel
 * into bind. The constructor is private, so bind is the only way to get an instance and every
 * instance holds four non-null views.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritec.topup.R;

/**
 * View binding for res/layout/operator_item.xml: its root and the views that callers read.
 */
public final class OperatorItemBinding {
    public final CardView root;
    public final ConstraintLayout contentLayout;
    public final ImageView logoImage;
    public final TextView nameText;

    private OperatorItemBinding(CardView root, ConstraintLayout contentLayout, ImageView logoImage, TextView nameText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    public CardView getRoot() {
        return root;
    }

    public static OperatorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent so the card's root layout params come from it, but never attaches the card to
     * it.
     */
    public static OperatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static OperatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.operator_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OperatorItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so the message names whichever of content_layout,
        // logo_image or name_text is missing first.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a CardView; otherwise ClassCastException is
            // thrown after all three lookups have succeeded.
            return new OperatorItemBinding((CardView) rootView, contentLayout, logoImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
