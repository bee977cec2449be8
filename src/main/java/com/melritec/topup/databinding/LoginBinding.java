/*
 * Binds the login screen under a ConstraintLayout root: three EditText credential fields, a login
 * button, two TextViews, an otp input with its button and resend text, a progress bar and two
 * Groups. inflate inflates the layout and hands it to bind. bind looks up twelve ids in field
 * order and throws a NullPointerException naming the first one it cannot find. The private
 * constructor leaves bind as the only way to build an instance.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melritec.topup.R;

/**
 * View binding for res/layout/login.xml: its root and the views that callers read.
 */
public final class LoginBinding {
    public final ConstraintLayout root;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final EditText pinInput;
    public final Button loginButton; // also read as nextButton, retryButton
    public final TextView loginTextForgotpass;
    public final TextView registrationtext;
    public final EditText otpInput;
    public final Button otpButton;
    public final TextView otpResendText; // also read as resendButton, resendText
    public final ProgressBar progressBar; // also read as progress
    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view
     * it references, so one call on this or otpGroup shows or hides all of those views together.
     */
    public final Group credentialGroup; // also read as loginLayout, contentView, errorView
    public final Group otpGroup; // also read as otpLayout

    /**
     * Four EditText and two Button parameters sit among the others, so bind must pass them in this
     * exact order; a swap between same-typed ones compiles.
     */
    private LoginBinding(ConstraintLayout root, EditText usernameInput, EditText passwordInput, EditText pinInput, Button loginButton, TextView loginTextForgotpass, TextView registrationtext, EditText otpInput, Button otpButton, TextView otpResendText, ProgressBar progressBar, Group credentialGroup, Group otpGroup) {
        this.root = root;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.pinInput = pinInput;
        this.loginButton = loginButton;
        this.loginTextForgotpass = loginTextForgotpass;
        this.registrationtext = registrationtext;
        this.otpInput = otpInput;
        this.otpButton = otpButton;
        this.otpResendText = otpResendText;
        this.progressBar = progressBar;
        this.credentialGroup = credentialGroup;
        this.otpGroup = otpGroup;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent only triggers the addView below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginBinding bind(View rootView) {
        int id;
        // Lookup order matches the constructor, so when several views are absent the message names
        // the earliest in this sequence, for example username_input before otp_input.
        missingId: {
            id = R.id.username_input;
            EditText usernameInput = rootView.findViewById(id);
            if (usernameInput == null) {
                break missingId;
            }
            id = R.id.password_input;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.pin_input;
            EditText pinInput = rootView.findViewById(id);
            if (pinInput == null) {
                break missingId;
            }
            id = R.id.login_button;
            Button loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }
            id = R.id.login_text_forgotpass;
            TextView loginTextForgotpass = rootView.findViewById(id);
            if (loginTextForgotpass == null) {
                break missingId;
            }
            id = R.id.registrationtext;
            TextView registrationtext = rootView.findViewById(id);
            if (registrationtext == null) {
                break missingId;
            }
            id = R.id.otp_input;
            EditText otpInput = rootView.findViewById(id);
            if (otpInput == null) {
                break missingId;
            }
            id = R.id.otp_button;
            Button otpButton = rootView.findViewById(id);
            if (otpButton == null) {
                break missingId;
            }
            id = R.id.otp_resend_text;
            TextView otpResendText = rootView.findViewById(id);
            if (otpResendText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.credential_group;
            // A Group is a View subclass, so findViewById returns it like any other view; the cast
            // to Group happens at this assignment.
            Group credentialGroup = rootView.findViewById(id);
            if (credentialGroup == null) {
                break missingId;
            }
            id = R.id.otp_group;
            Group otpGroup = rootView.findViewById(id);
            if (otpGroup == null) {
                break missingId;
            }
            // The cast of the root to ConstraintLayout comes after all twelve views are found, so
            // a wrong root type gives ClassCastException rather than the missing-id message.
            return new LoginBinding((ConstraintLayout) rootView, usernameInput, passwordInput, pinInput, loginButton, loginTextForgotpass, registrationtext, otpInput, otpButton, otpResendText, progressBar, credentialGroup, otpGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
