/*
 * Binds the registration form inside a ScrollView root: five EditText inputs, two TextViews for
 * customer and reseller type, a submit button and a progress bar. inflate produces the tree, and
 * bind looks up each view by id, building the holder only once all nine are found. Nothing here
 * reads, validates or fills in the inputs; the object only exposes the views through its public
 * fields.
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

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_registration.xml: its root and the views that callers read.
 */
public final class RegistrationBinding {
    public final ScrollView root;
    public final EditText usernameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText pinInput;
    public final TextView customertype;
    public final TextView resellerTypeEdittex;
    public final Button submitButton; // also read as button
    public final ProgressBar progressBar; // also read as progressBar2

    /**
     * Constructor order is button, customer type, pin, phone, username, email, password, progress,
     * reseller type, matching bind; five adjacent EditText parameters make pin, phone, username,
     * email and password easy to transpose without a compile error.
     */
    public RegistrationBinding(ScrollView root, Button submitButton, TextView customertype, EditText pinInput, EditText phoneInput, EditText usernameInput, EditText emailInput, EditText passwordInput, ProgressBar progressBar, TextView resellerTypeEdittex) {
        this.root = root;
        this.submitButton = submitButton;
        this.customertype = customertype;
        this.pinInput = pinInput;
        this.phoneInput = phoneInput;
        this.usernameInput = usernameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.resellerTypeEdittex = resellerTypeEdittex;
    }

    public ScrollView getRoot() {
        return root;
    }

    public static RegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, so the returned binding's root is the ScrollView even when
     * attachToParent is true; a true flag with a null parent throws at addView.
     */
    public static RegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RegistrationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.customertype;
            TextView customertype = rootView.findViewById(id);
            if (customertype == null) {
                break missingId;
            }
            // Field names differ from ids here: editTextRegistrationPin feeds pinInput,
            // editText_resellerPhone phoneInput, editText_resellerusername usernameInput,
            // editTextemail emailInput and editTextresellerPass passwordInput.
            id = R.id.editTextRegistrationPin;
            EditText pinInput = rootView.findViewById(id);
            if (pinInput == null) {
                break missingId;
            }
            id = R.id.editText_resellerPhone;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.editText_resellerusername;
            EditText usernameInput = rootView.findViewById(id);
            if (usernameInput == null) {
                break missingId;
            }
            id = R.id.editTextemail;
            EditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.editTextresellerPass;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.progressBar2;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // If the layout declares a view with this id that is not a TextView, the assignment
            // throws ClassCastException instead of taking the missing-id path; only a null result
            // leads to the break.
            id = R.id.resellerTypeEdittex;
            TextView resellerTypeEdittex = rootView.findViewById(id);
            if (resellerTypeEdittex == null) {
                break missingId;
            }
            return new RegistrationBinding((ScrollView) rootView, submitButton, customertype, pinInput, phoneInput, usernameInput, emailInput, passwordInput, progressBar, resellerTypeEdittex);
        }
        // id still holds the lookup that returned null, so the message names exactly one missing
        // view even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
