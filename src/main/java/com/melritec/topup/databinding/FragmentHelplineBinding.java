/*
 * Gives callers typed access to the helpline layout's views so they need no lookups by id of their
 * own. Either inflate overload inflates the layout and passes the result to bind; a caller can
 * also call bind on a view it already has. bind finds five views under the root, casts the root to
 * ScrollView, and throws a NullPointerException naming the first id it cannot find.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_helpline.xml: its root and the views that callers read.
 */
public final class FragmentHelplineBinding {
    public final ScrollView root;
    public final TextView noticeText;
    public final View noticeGroupcard;
    public final View problemsolveCard;
    public final View problemSubmitCard;
    public final TextView whatsappNumber;

    /**
     * Arguments are matched by position, and three share the View type and two the TextView type,
     * so a swap between same-typed arguments still compiles; bind passes them in this order.
     */
    public FragmentHelplineBinding(ScrollView root, View noticeGroupcard, TextView noticeText, View problemSubmitCard, View problemsolveCard, TextView whatsappNumber) {
        this.root = root;
        this.noticeGroupcard = noticeGroupcard;
        this.noticeText = noticeText;
        this.problemSubmitCard = problemSubmitCard;
        this.problemsolveCard = problemsolveCard;
        this.whatsappNumber = whatsappNumber;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static FragmentHelplineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelplineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, even when attachToParent is true. Passing parent
        // still lets it build layout params for the root, and the view is added by hand just
        // below.
        View view = inflater.inflate(R.layout.fragment_helpline, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHelplineBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so a break leaves it holding the missing one, which the
        // message below turns into a resource name.
        missingId: {
            id = R.id.notice_groupcard;
            View noticeGroupcard = rootView.findViewById(id);
            if (noticeGroupcard == null) {
                break missingId;
            }
            id = R.id.notice_text;
            TextView noticeText = rootView.findViewById(id);
            if (noticeText == null) {
                break missingId;
            }
            id = R.id.problem_submit_card;
            View problemSubmitCard = rootView.findViewById(id);
            if (problemSubmitCard == null) {
                break missingId;
            }
            id = R.id.problemsolve_card;
            View problemsolveCard = rootView.findViewById(id);
            if (problemsolveCard == null) {
                break missingId;
            }
            id = R.id.whatsapp_number;
            TextView whatsappNumber = rootView.findViewById(id);
            if (whatsappNumber == null) {
                break missingId;
            }
            return new FragmentHelplineBinding((ScrollView) rootView, noticeGroupcard, noticeText, problemSubmitCard, problemsolveCard, whatsappNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
