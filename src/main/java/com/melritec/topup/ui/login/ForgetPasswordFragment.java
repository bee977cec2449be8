/*
 * Builds the forgot-password screen and checks, in a fixed order, that each view it expects is in
 * the inflated layout. It then creates a binding that keeps only the root, the
 * group_otp_pass_update group and the send-OTP button. That group is hidden at start.
 * send_otp_button_forgot_pass and button4 each receive their own OtpClickListener, built from this
 * fragment and 4. If any view is absent, creation fails with an exception naming the first missing
 * one.
 */
package com.melritec.topup.ui.login;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import clicks.OtpClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melritec.topup.R;

import com.melritec.topup.databinding.FragmentForgetPasswordBinding;

public final class ForgetPasswordFragment extends Fragment {
    /**
     * Assigned only after every lookup succeeds. It holds just the root, the OTP/password group
     * and the send-OTP button, so other views are reached with findViewById on the root, as done
     * for button4 below.
     */
    public FragmentForgetPasswordBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is later cast to ConstraintLayout, so the layout file has to keep that root
        // type for the cast to succeed.
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);

        // Find views; the first required view that is missing ends in the exception below
        int missingId = R.id.button4;
        // button4 is checked first, so its absence is the one reported even when later views are
        // also missing.
        if ((Button) ViewBindings.findChildViewById(view, R.id.button4) != null) {
            // missingId is updated before every lookup so the error names the exact missing view.
            missingId = R.id.forgot_pass_progressbar;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.forgot_pass_progressbar) != null) {
                missingId = R.id.group_otp_pass_update;
                // The group is kept in a local because the binding takes it, while most other
                // lookups are only tested against null and then dropped.
                Group otpPassUpdateGroup = (Group) ViewBindings.findChildViewById(view, R.id.group_otp_pass_update);
                if (otpPassUpdateGroup != null) {
                    missingId = R.id.instruction_text;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.instruction_text) != null) {
                        missingId = R.id.mobile_number_layout;
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.mobile_number_layout)
                                != null) {
                            missingId = R.id.new_password_1_edit_text;
                            // The two new-password edit texts are checked before their layouts.
                            // Example: if new_password_layout1 is absent, both edit texts pass,
                            // the chain stops at the next test and the error names
                            // new_password_layout1.
                            if ((TextInputEditText) view.findViewById(
                                    R.id.new_password_1_edit_text) != null) {
                                missingId = R.id.new_password_2_edit_text;
                                if ((TextInputEditText) view.findViewById(
                                        R.id.new_password_2_edit_text) != null) {
                                    missingId = R.id.new_password_layout1;
                                    if ((TextInputLayout) view.findViewById(
                                            R.id.new_password_layout1) != null) {
                                        missingId = R.id.new_password_layout2;
                                        if ((TextInputLayout) view.findViewById(
                                                R.id.new_password_layout2) != null) {
                                            missingId = R.id.number_and_pin_group;
                                            // number_and_pin_group must exist, but no reference to
                                            // it is kept.
                                            if ((Group) view.findViewById(
                                                    R.id.number_and_pin_group) != null) {
                                                missingId = R.id.otp_forgot_pass_edit_text;
                                                if ((TextInputEditText) view.findViewById(
                                                        R.id.otp_forgot_pass_edit_text) != null) {
                                                    missingId = R.id.otp_forgot_pass_layout;
                                                    if ((TextInputLayout) view.findViewById(
                                                            R.id.otp_forgot_pass_layout) != null) {
                                                        missingId = R.id.phone_number_forget_pass;
                                                        if ((TextInputEditText) view.findViewById(
                                                                R.id.phone_number_forget_pass) != null) {
                                                            missingId = R.id.pin_layout;
                                                            if ((TextInputLayout) view.findViewById(
                                                                    R.id.pin_layout) != null) {
                                                                missingId = R.id.send_otp_button_forgot_pass;
                                                                // Kept because the binding exposes it as
                                                                // sendOtpButtonForgotPass for the listener below.
                                                                Button sendOtpButton = view.findViewById(
                                                                        R.id.send_otp_button_forgot_pass);
                                                                if (sendOtpButton != null) {
                                                                    missingId = R.id.textView19;
                                                                    if ((TextView) view.findViewById(
                                                                            R.id.textView19) != null) {
                                                                        missingId = R.id.user_pin_forget_pass;
                                                                        if ((TextInputEditText) view.findViewById(
                                                                                R.id.user_pin_forget_pass) != null) {
                                                                            // Initialize binding
                                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                                            // Example: a layout whose root is some other view
                                                                            // type passes every lookup but fails at the cast
                                                                            // above with a ClassCastException.
                                                                            binding = new FragmentForgetPasswordBinding(
                                                                                    rootView, otpPassUpdateGroup,
                                                                                    sendOtpButton);

                                                                            // A ConstraintLayout Group applies its visibility to
                                                                            // every view it references, so GONE hides all of
                                                                            // them and removes them from layout measurement when
                                                                            // the screen opens.
                                                                            binding.groupOtpPassUpdate.setVisibility(View.GONE);

                                                                            binding.sendOtpButtonForgotPass.setOnClickListener(
                                                                                    new OtpClickListener(this, 4));
                                                                            // button4 is fetched again from the root because the
                                                                            // binding does not hold it, and the earlier check
                                                                            // guarantees this lookup is non-null. It receives a
                                                                            // separate OtpClickListener instance built with the
                                                                            // same arguments as the send-OTP button's.
                                                                            view.findViewById(R.id.button4).setOnClickListener(new OtpClickListener(this, 4));

                                                                            // The only successful exit; any failed check drops
                                                                            // through to the throw below.
                                                                            return rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName gives a
        // readable missingId for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing keeps the fragment from showing a layout that lacks a view the checks require.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
