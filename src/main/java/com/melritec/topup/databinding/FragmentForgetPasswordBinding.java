/*
 * Binds two views of the forgot-password layout under a ConstraintLayout root: a ConstraintLayout
 * Group and a Button. bind checks the group first, then the button, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.melritec.topup.R;

/**
 * View binding for res/layout/fragment_forget_password.xml: its root and the views that callers read.
 */
public final class FragmentForgetPasswordBinding {
    public final ConstraintLayout root;
    public final Button sendOtpButtonForgotPass;
    /**
     * A Group draws nothing itself. Setting its visibility applies to every view it references, so
     * those views can be shown or hidden together.
     */
    public final Group groupOtpPassUpdate;

    /**
     * Takes the group before the button, the opposite of the field order, matching bind's lookup
     * order.
     */
    public FragmentForgetPasswordBinding(ConstraintLayout root, Group groupOtpPassUpdate, Button sendOtpButtonForgotPass) {
        this.root = root;
        this.groupOtpPassUpdate = groupOtpPassUpdate;
        this.sendOtpButtonForgotPass = sendOtpButtonForgotPass;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the layout root, not the parent, so bind can cast it.
        View view = inflater.inflate(R.layout.fragment_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentForgetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group_otp_pass_update;
            Group groupOtpPassUpdate = rootView.findViewById(id);
            if (groupOtpPassUpdate == null) {
                break missingId;
            }
            id = R.id.send_otp_button_forgot_pass;
            Button sendOtpButtonForgotPass = rootView.findViewById(id);
            if (sendOtpButtonForgotPass == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, groupOtpPassUpdate, sendOtpButtonForgotPass);
        }
        // The resource name, for example one ending in id/group_otp_pass_update, tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
