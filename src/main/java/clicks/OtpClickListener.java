/*
 * Dispatches clicks by kind across several screens. Add balance checks its three fields and a
 * selected balance type, then launches a withdraw coroutine on its view model's scope. Bill pay
 * reloads its billers. Forgot-password reads its fields from the fragment's root view and launches
 * one task on the fragment's lifecycle scope, both for the OTP request and for the reset. Login
 * navigates to registration, and any other kind reloads home.
 */
package clicks;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.melritec.topup.R;
import com.melritec.topup.ui.addbalance.AddBalanceFragment;
import com.melritec.topup.ui.billpay.BillpayFragment;
import com.melritec.topup.ui.home.HomeFragment;
import com.melritec.topup.ui.login.ForgetPasswordFragment;
import com.melritec.topup.ui.login.LoginFragment;

import app.banking.BalanceReload;
import app.gateway.SingleResultViewModel;
import app.gateway.WithdrawCoroutine;
import app.login.listeners.ForgotPasswordTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks by kind: 1 add balance's request, 2 bill pay's biller field (loads the billers), 4 the
 * forgot-password buttons (OTP, then the new password), 5 login's registration link; 0 home's
 * topup balance card (reload). Built without a kind: home's card or bill pay's biller field.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OtpClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The one-argument form picks the kind from the target: a HomeFragment gets 0, anything else
     * gets 2 and must then be a BillpayFragment.
     */
    public OtpClickListener(Object target) {
        this(target, target instanceof HomeFragment ? 0 : 2);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AddBalanceFragment fragment = (AddBalanceFragment) target;
                String amount = fragment.binding.amount.getText().toString();
                String phone = fragment.binding.phone.getText().toString();
                String transaction = fragment.binding.transaction.getText().toString();
                // Inputs are checked before the balance type, so with both missing the user sees
                // the inputs toast first; only empty text is rejected.
                if (amount.equals("") || phone.equals("") || transaction.equals("")) {
                    Toast.makeText(fragment.getContext(), "Please Insert All Inputs", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fragment.selectedType == null) {
                    Toast.makeText(fragment.getContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u0985\u09aa\u09b6\u09a8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.binding.progressBar.setVisibility(View.VISIBLE);
                // Balances are flagged for reload before the request runs, whatever its outcome.
                BalanceReload.Companion.setIsloadneed(true);
                SingleResultViewModel viewModel = fragment.viewModel;
                // The gateway id comes from the fragment's navigation arguments, and the request
                // runs on the view model's scope, which outlives the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new WithdrawCoroutine(fragment.getArgs().gatewayId, amount, phone, transaction, fragment.selectedType, viewModel));
                return;
            }
            case 2:
                ((BillpayFragment) target).loadBillPay();
                return;
            case 4: {
                ForgetPasswordFragment fragment = (ForgetPasswordFragment) target;
                View root = fragment.requireView();
                String phone = ((EditText) root.findViewById(R.id.phone_number_forget_pass)).getText().toString();
                String pin = ((EditText) root.findViewById(R.id.user_pin_forget_pass)).getText().toString();
                // otp and password stay null unless the reset button was pressed, so
                // ForgotPasswordTask gets nulls for the OTP request.
                String otp = null;
                String password = null;
                // button4 needs the OTP and both new passwords, all non-empty and with the two
                // passwords equal; any other button needs phone and PIN.
                if (view.getId() == R.id.button4) {
                    otp = ((EditText) root.findViewById(R.id.otp_forgot_pass_edit_text)).getText().toString();
                    password = ((EditText) root.findViewById(R.id.new_password_1_edit_text)).getText().toString();
                    String repeat = ((EditText) root.findViewById(R.id.new_password_2_edit_text)).getText().toString();
                    if (otp.equals("") || password.equals("") || repeat.equals("")) {
                        Toast.makeText(fragment.getContext(), "Please Insert All Inputs", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The comparison is exact and case-sensitive; e.g. "abc" and "abc " do not
                    // match.
                    if (!password.equals(repeat)) {
                        Toast.makeText(fragment.getContext(), "New 2 Password not matched!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (phone.equals("") || pin.equals("")) {
                    Toast.makeText(fragment.getContext(), "Please Insert All Inputs", Toast.LENGTH_SHORT).show();
                    return;
                }
                root.findViewById(R.id.forgot_pass_progressbar).setVisibility(View.VISIBLE);
                // The lifecycle scope ties the task to the fragment, so it is cancelled when the
                // fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ForgotPasswordTask(fragment, phone, pin, otp, password));
                return;
            }
            case 5: {
                // A reseller registers by themselves: the type field is hidden.
                Bundle arguments = new Bundle();
                arguments.putBoolean("registration_type", true);
                NavHostFragment.findNavController((LoginFragment) target).navigate(R.id.action_navigation_login_to_registrationFragment, arguments);
                return;
            }
            // Kind 0 and unlisted kinds require a HomeFragment target.
            default:
                ((HomeFragment) target).loadData();
        }
    }
}
