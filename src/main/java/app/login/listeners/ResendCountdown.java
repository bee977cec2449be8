/*
 * Counts the shared CountdownTimer down by one on each run and updates the fragment's resend text.
 * At zero it sets the fragment's isSubmitting flag, which the resend click path checks.
 */
package app.login.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;


import com.melritec.topup.R;
import com.melritec.topup.ui.login.LoginFragment;

import com.melritec.topup.databinding.LoginBinding;

import refs.CountdownTimer;

// Ticks once a second and re-enables the resend button when the counter reaches zero.
public final class ResendCountdown implements Runnable {

    public final LoginFragment    fragment;
    public final CountdownTimer   counter;
    public final Handler         handler;

    public ResendCountdown(LoginFragment fragment, CountdownTimer counter, Handler handler) {
        this.fragment = fragment;
        this.counter = counter;
        this.handler = handler;
    }

    @Override
    public final void run() {

        // A null binding means the fragment view is gone; returning without reposting ends the
        // chain.
        LoginBinding binding = this.fragment.binding;
        if(binding ==null ) {
            return;
        }

        CountdownTimer counter = this.counter;
        // Decremented before the check, so a counter starting at 30 first shows 29; only an exact
        // zero stops the reposting.
        counter.remainingSeconds--;

        if(this.counter.remainingSeconds == 0) {

            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setEnabled(true);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setTextColor(this.fragment.getResources().getColor(R.color.colorPrimary));
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setText("\u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09be\u09a0\u09be\u09a8 ");
            LoginFragment loginFragment = this.fragment;
            // Setting isSubmitting lets mode 0 of LoginClickListener launch a resend; the runnable
            // is not posted again.
            loginFragment.isSubmitting = true;
        } else {
            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setEnabled(false);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setTextColor(this.fragment.getResources().getColor(R.color.colorSecondaryDark));
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.otpResendText.setText("\u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0993\u099f\u09bf\u09aa\u09bf \u09aa\u09be\u09a0\u09be\u09a8  " + this.counter.remainingSeconds + " \u09b8\u09c7\u0995\u09a8\u09cd\u09a1 \u09aa\u09b0");
            // Reposting through the same Handler keeps every tick on that Handler's thread.
            this.handler.postDelayed(this, 1000L);
        }
    }
}
