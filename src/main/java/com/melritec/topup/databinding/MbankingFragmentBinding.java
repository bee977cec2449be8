/*
 * Binds the mbanking screen under a ScrollView root: a TextView, two ProgressBars, a RecyclerView,
 * a RadioGroup with three RadioButtons, two EditTexts and a Button. Either inflate overload ends
 * in bind, which looks up eleven ids in a fixed order and throws a NullPointerException naming the
 * first one missing. The constructor is public, so an instance built directly does not go through
 * those lookups.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.topup.R;

/**
 * View binding for res/layout/mbanking_fragment.xml: its root and the views that callers read.
 */
public final class MbankingFragmentBinding {
    public final ScrollView root;
    public final TextView textView10;
    /**
     * Filled from the view with id topup_progress; requestprogress is a separate ProgressBar with
     * its own id.
     */
    public final ProgressBar progressBar; // also read as loadingProgress
    public final RecyclerView gatewayRecycler;
    /**
     * bind finds the three RadioButtons by id anywhere under the root, not under this group, so it
     * does not check that they sit inside it.
     */
    public final RadioGroup optionRadio;
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    public final EditText phonenumberrecharge;
    public final EditText amount;
    /**
     * Filled from the view with id rehcargebutton, not from an id named after this field; the
     * layout id and this lookup must stay in step.
     */
    public final Button rechargeButton;
    public final ProgressBar requestprogress;

    /**
     * Parameters follow bind's lookup order, with progressBar last, not the field order. The two
     * ProgressBars and the three RadioButtons among them are interchangeable to the compiler.
     */
    public MbankingFragmentBinding(ScrollView root, EditText amount, RecyclerView gatewayRecycler, RadioButton option1, RadioButton option2, RadioButton option3, RadioGroup optionRadio, EditText phonenumberrecharge, Button rechargeButton, ProgressBar requestprogress, TextView textView10, ProgressBar progressBar) {
        this.root = root;
        this.amount = amount;
        this.gatewayRecycler = gatewayRecycler;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.optionRadio = optionRadio;
        this.phonenumberrecharge = phonenumberrecharge;
        this.rechargeButton = rechargeButton;
        this.requestprogress = requestprogress;
        this.textView10 = textView10;
        this.progressBar = progressBar;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static MbankingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MbankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeps attachment out of the inflater and adds the view by hand when asked; parent must
        // then be non-null.
        View view = inflater.inflate(R.layout.mbanking_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MbankingFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amount;
            EditText amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.gateway_recycler;
            RecyclerView gatewayRecycler = rootView.findViewById(id);
            if (gatewayRecycler == null) {
                break missingId;
            }
            id = R.id.option1;
            RadioButton option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option2;
            RadioButton option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option3;
            RadioButton option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }
            id = R.id.option_radio;
            RadioGroup optionRadio = rootView.findViewById(id);
            if (optionRadio == null) {
                break missingId;
            }
            id = R.id.phonenumberrecharge;
            EditText phonenumberrecharge = rootView.findViewById(id);
            if (phonenumberrecharge == null) {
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
            // Looked up last, after textView10, so when several views are missing this one is
            // reported only if all the others are present.
            id = R.id.topup_progress;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // The ScrollView cast runs only after all eleven lookups succeed.
            return new MbankingFragmentBinding((ScrollView) rootView, amount, gatewayRecycler, option1, option2, option3, optionRadio, phonenumberrecharge, rechargeButton, requestprogress, textView10, progressBar);
        }
        // id is the failed lookup's id; each break leaves straight after its own assignment, so
        // nothing overwrites it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
