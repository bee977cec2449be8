/*
 * Handles clicks on the login screen, with the mode given at construction choosing the action.
 * Mode 0 resends the OTP: it enforces a five-second gap between attempts and proceeds only once
 * the fragment's isSubmitting flag is set, then launches TransferOption in the view model's scope.
 * Every other mode reads the username, password and PIN fields, shows the progress bar and
 * launches LoginCoroutine with device details. Both paths read and write the fragment's fields
 * directly.
 */
package app.login.listeners;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;


import kotlin.jvm.internal.Ref;

import com.melritec.topup.ui.login.LoginFragment;

import com.melritec.topup.databinding.LoginBinding;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * 0 selects the resend path; any other value selects the login path.
     */
    public final int            mode;
    public final LoginFragment  fragment;

    public LoginClickListener(LoginFragment fragment,int mode) {
        this.mode     = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch(this.mode) {
            // Mode 0 resends the OTP once the countdown has finished.
            case 0: {
                LoginFragment fragment = this.fragment;


                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // elapsedRealtime is monotonic, so the 5000 ms gap ignores wall-clock changes. A
                // click inside the gap only shows a toast and leaves lastAttemptTime unchanged.
                if (SystemClock.elapsedRealtime() - fragment.lastAttemptTime < 5000) {
                    Toast.makeText(fragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The timestamp is updated before the isSubmitting check, so a click made
                    // before resending is allowed still restarts the five-second window.
                    fragment.lastAttemptTime = SystemClock.elapsedRealtime();
                    // ResendCountdown sets isSubmitting true when its counter reaches zero; until
                    // then the click does nothing more.
                    if (!fragment.isSubmitting) {
                        return;
                    }

                    LoginViewModel viewModel = fragment.viewModel;
                    // viewModel is a late-initialized property, so reading it before it is set
                    // throws instead of proceeding.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when the fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferOption(viewModel, null));
                }
                return;
            }
            // Any other mode validates the inputs and submits the login request.
            default: {
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // A field counts as filled when its text is not exactly empty, so whitespace-only
                // input passes; any empty field falls through to the toast below.
                if (!binding.usernameInput.getText().toString().equals("")) {
                    LoginBinding passwordBinding = fragment.binding;
                    Intrinsics.checkNotNull(passwordBinding);
                    if (!passwordBinding.passwordInput.getText().toString().equals("")) {
                        LoginBinding pinBinding = fragment.binding;
                        Intrinsics.checkNotNull(pinBinding);
                        if (!pinBinding.pinInput.getText().toString().equals("")) {

                            LoginBinding usernameBinding = fragment.binding;
                            Intrinsics.checkNotNull(usernameBinding);

                            String username = usernameBinding.usernameInput.getText().toString();

                            LoginBinding binding2 = fragment.binding;
                            Intrinsics.checkNotNull(binding2);

                            String password = binding2.passwordInput.getText().toString();

                            LoginBinding binding3 = fragment.binding;
                            Intrinsics.checkNotNull(binding3);

                            String pin = binding3.pinInput.getText().toString();

                            LoginBinding binding4 = fragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            // The progress bar is shown before the coroutine is launched; nothing
                            // in this method hides it again.
                            binding4.progressBar.setVisibility(View.VISIBLE);
                            LoginViewModel viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            String androidId = fragment.getAndroidId();
                            // A null Android ID throws here, before any coroutine is started.
                            Intrinsics.checkNotNull(androidId);

                            Intrinsics.checkNotNullParameter(username, "username");
                            Intrinsics.checkNotNullParameter(password, "password");
                            Intrinsics.checkNotNullParameter(pin, "pin");
                            // OS details are wrapped in Ref holders for LoginCoroutine.
                            // Note that the SDK holder is passed before the release holder.
                            Ref.ObjectRef<String> deviceInfo = new Ref.ObjectRef<>();
                            deviceInfo.element = viewModel.getDeviceInfo();
                            Ref.ObjectRef<String> release = new Ref.ObjectRef<>();
                            release.element = (Build.VERSION.RELEASE);
                            Ref.ObjectRef<String> dis = new Ref.ObjectRef<>();
                            dis.element = (String.valueOf(Build.VERSION.SDK_INT));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, username, password, pin, androidId, deviceInfo, dis, release, null));
                            return;
                        }
                    }
                }
                Toast.makeText(fragment.getActivity(), "Please Insert All Inputs", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

}
