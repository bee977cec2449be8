/*
 * Handles one button tap for one of several screens, chosen by an integer action code given at
 * construction together with the object the handler works on. Most branches read the screen's
 * bound input fields and check them in a fixed order. They stop at the first failed check with a
 * toast. When every check passes, a branch does one of three things: it opens a PIN confirmation
 * dialog whose confirm button gets its own listener, it launches a coroutine job in the screen's
 * view model scope, or it navigates. The login and registration branches also read and update a
 * timestamp kept on their fragment, so repeated taps close together do nothing but show a toast.
 */
package app.banking;

import android.view.ViewGroup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;

import com.melritec.topup.databinding.BankingFragmentBinding;
import com.melritec.topup.databinding.FlexiLoadBinding;
import com.melritec.topup.databinding.LoginBinding;
import com.melritec.topup.databinding.RegistrationBinding;
import com.melritec.topup.databinding.SendMoneyBinding;
import app.rensaria.PinConfirmListener;
import app.login.listeners.LoginViewModel;
import app.login.VerifyOtpJob;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.regex.NumberParsingKt;
import app.registration.RegisterFromArgumentsJob;
import app.registration.RegisterJob;
import app.registration.RegistrationViewModel;
import app.sendmoney.CheckResellerJob;
import app.sendmoney.SendMoneyViewModel;
import androidx.navigation.NavController;

import com.melritec.topup.R;
import com.melritec.topup.ui.banking.BankingFragment;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;
import com.melritec.topup.ui.home.HomeFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.registration.RegistrationFragment;
import com.melritec.topup.ui.sendmoney.SendMoneyFragment;
import com.melritec.topup.ui.transaction.BottomSheetTransactionFragment;

/**
 * The target's runtime type must match the action code, or the cast inside that case fails. Code 0
 * expects a Dialog, 1 a BankingFragment, 2 a RensaRiaFragment, 3 a HomeFragment, 4 a
 * LoginFragment, 5 a RegistrationFragment, 6 a SendMoneyFragment, and any other value a
 * BottomSheetTransactionFragment.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so one instance always runs the same branch.
     */
    public final int action;
    /**
     * Stored as Object and cast in each case. For the fragment cases it is checked for null right
     * after the cast.
     */
    public final Object target;

    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default toast text, shown by the login and registration branches when a tap falls inside
        // the 5-second window. Case 4 replaces it for an empty OTP, and case 5 replaces it for
        // each failed field check.
        String toastText = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8";
        // The action value selects which screen's click handler runs.
        switch (this.action) {
            case 0:
                // Delegates the whole tap to DialogHelper, passing the dialog and the tapped view.
                DialogHelper.onSuccessDismissClick((Dialog) this.target, view);
                return;
            case 1:
                BankingFragment bankingFragment = (BankingFragment) this.target;
                // Throws at once if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(bankingFragment, "this$0");
                BankingFragmentBinding bankingBinding = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding);
                // Rejects the tap when the name or account number is empty, or when no transfer
                // option has been selected. This must come before the later selectedItem reads,
                // which would otherwise dereference null.
                if (bankingBinding.nameInput.getText().toString().equals("")
                        || bankingBinding.accountNumberInput.getText().toString().equals("")
                        || bankingFragment.selectedItem == null) {
                    Toast.makeText(bankingFragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2 -\u0986\u09aa \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                BankingFragmentBinding bankingBinding2 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding2);
                // The amount is checked for emptiness separately but shows the same toast. Only
                // non-empty text reaches the parse below.
                if (bankingBinding2.amountInput.getText().toString().equals("")) {
                    Toast.makeText(bankingFragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2 -\u0986\u09aa \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                BankingFragmentBinding bankingBinding3 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding3);
                String amountText = bankingBinding3.amountInput.getText().toString();
                // Yields null for text that does not parse as a number. That null is caught by the
                // "Invalid Amount!" branch further down.
                Double doubleOrNull = NumberParsingKt.toDoubleOrNull(amountText);
                BankingFragmentBinding bankingBinding4 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding4);
                String accountNumber = bankingBinding4.accountNumberInput.getText().toString();
                Bank transferOption = bankingFragment.selectedItem;
                Intrinsics.checkNotNull(transferOption);
                String option_id = transferOption.getId();
                BankingFragmentBinding bankingBinding5 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding5);
                String param = bankingBinding5.paramInput.getText().toString();
                BankingFragmentBinding bankingBinding6 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding6);
                String mobile = bankingBinding6.numberInput.getText().toString();
                BankingFragmentBinding bankingBinding7 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding7);
                String name = bankingBinding7.nameInput.getText().toString();
                BankingFragmentBinding bankingBinding8 = bankingFragment.binding;
                Intrinsics.checkNotNull(bankingBinding8);
                String branch = bankingBinding8.branchInput.getText().toString();
                // The request is built before the range checks and keeps the amount as the raw
                // input text. The fee figures below parse that text again.
                BankRequest request = new BankRequest(option_id, name, param, branch, accountNumber, amountText, mobile);
                // The account number must be 11 or 12 characters long; for example, a 10-character
                // entry fails. This is the first range check, so a bad account number is reported
                // even when the amount is also bad.
                if (accountNumber.length() < 11 || accountNumber.length() > 12) {
                    Toast.makeText(bankingFragment.requireContext(), "Invalid Number!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull == null) {
                    Toast.makeText(bankingFragment.requireContext(), "Invalid Amount!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull.doubleValue() > bankingFragment.selectedItem.getMax_amount()) {
                    Toast.makeText(bankingFragment.requireContext(), "Invalid Amount! Maximum Amount: " + bankingFragment.selectedItem.getMax_amount(), Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull.doubleValue() < bankingFragment.selectedItem.getMin_amount()) {
                    Toast.makeText(bankingFragment.requireContext(), "Invalid Amount! Minimum Amount: " + bankingFragment.selectedItem.getMin_amount(), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Context requireContext = bankingFragment.requireContext();
                    UserSession bankingSession = UserSession.Companion.getInstance();
                    FragmentActivity bankingActivity = bankingFragment.requireActivity();
                    // The PIN dialog is built on the hosting activity, which requireActivity()
                    // demands be present.
                    Dialog pinDialog = new Dialog(bankingActivity);
                    pinDialog.setContentView(R.layout.pin_verfication);
                    EditText editText = pinDialog.findViewById(R.id.pinbox);
                    TextView textView = pinDialog.findViewById(R.id.number);
                    TextView textView2 = pinDialog.findViewById(R.id.commission);
                    String tag = bankingFragment.title;
                    StringBuilder sb = new StringBuilder();
                    float charge = bankingFragment.selectedItem.getCharge();
                    Bank transferOption2 = bankingFragment.selectedItem;
                    Intrinsics.checkNotNull(transferOption2);
                    sb.append(charge);
                    sb.append(" - ");
                    sb.append(transferOption2.getCommission());
                    // Logs the option's charge and commission at error level, tagged with the
                    // fragment's title.
                    Log.e(tag, "ShowPinDialoge: " + sb.toString());
                    // Commission is a percentage of the amount, and a zero rate gives 0 without
                    // parsing. For example, a rate of 1.5 on "1000" gives 15.0.
                    double commission = bankingFragment.selectedItem.getCommission() == 0.0f ? 0.0d : ((bankingFragment.selectedItem.getCommission() / 100.0d) * Double.parseDouble(request.getAmount()));
                    // The charge is also a percentage of the amount, parsed here as a float. For
                    // example, a rate of 1 on "1000" gives 10.0.
                    double charge2 = bankingFragment.selectedItem.getCharge() == 0.0f ? 0.0d : (bankingFragment.selectedItem.getCharge() / 100.0d) * Float.parseFloat(request.getAmount());
                    // Cost is the amount minus the commission plus the charge: with the figures
                    // above, 1000 − 15 + 10 = 995.
                    double parseFloat = (Float.parseFloat(request.getAmount()) - commission) + charge2;
                    textView.setText("Account Number: " + request.getAccount_number() + " | Amount: " + request.getAmount());
                    // The three figures go through AppConfig.roundOffDecimal for display only; the
                    // request still carries the unrounded amount text.
                    textView2.setText("Comm: " + AppConfig.roundOffDecimal(commission) + " | Charge: " + AppConfig.roundOffDecimal(charge2) + "| Cost: " + AppConfig.roundOffDecimal(parseFloat));
                    ((Button) pinDialog.findViewById(R.id.buttonpin)).setOnClickListener(new ConfirmPinClickListener(bankingFragment, pinDialog, editText, requireContext, bankingSession, request));
                    // The confirm button, wired just above, receives the fragment, dialog, PIN
                    // box, context, session and request. This branch sends nothing itself;
                    // anything further happens in that listener.
                    pinDialog.show();
                    Window window = pinDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Stretches the dialog to full screen width and sizes its height to the
                    // content.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    return;
                }
            case 2:
                RensaRiaFragment rensaRiaFragment = (RensaRiaFragment) this.target;
                Intrinsics.checkNotNullParameter(rensaRiaFragment, "this$0");
                // An operator must be selected before any field is read. The toast here differs
                // from the one used for empty fields.
                if (rensaRiaFragment.selectedOperator == null) {
                    Toast.makeText(rensaRiaFragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding);
                // Both the amount and the number must be non-empty, and each gets the same toast.
                // The amount is checked first.
                if (Intrinsics.areEqual(rensaRiaBinding.amountInput.getText().toString(), "")) {
                    Toast.makeText(rensaRiaFragment.getActivity(), "Please Insert number and amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding2 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding2);
                if (Intrinsics.areEqual(rensaRiaBinding2.numberInput.getText().toString(), "")) {
                    Toast.makeText(rensaRiaFragment.getActivity(), "Please Insert number and amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding3 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding3);
                // Together with the next check, the number must be exactly 11 characters long. For
                // example, 12 characters fail here and 10 characters fail below.
                if (rensaRiaBinding3.numberInput.getText().toString().length() > 11) {
                    Toast.makeText(rensaRiaFragment.getActivity(), "Enter A valid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding4 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding4);
                if (rensaRiaBinding4.numberInput.getText().toString().length() < 11) {
                    Toast.makeText(rensaRiaFragment.getActivity(), "Enter A valid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding5 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding5);
                String amt = rensaRiaBinding5.amountInput.getText().toString();
                Intrinsics.checkNotNull(amt);
                // Out of range (0) for text that is not an integer or that overflows
                // int, for example "12.5". Only emptiness is rejected above.
                Integer amount = StringsKt.toIntOrNull(amt);
                int intValue = amount == null ? 0 : amount;
                // The accepted range is 9 to 20000 inclusive. For example, 9 passes, 8 fails, and
                // unparseable text (already turned into 0) fails.
                if (intValue > 20000 || intValue < 9) {
                    Toast.makeText(rensaRiaFragment.getActivity(), "Min BDT 9 and MAX BDT 20000", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding6 = rensaRiaFragment.binding;
                Intrinsics.checkNotNull(rensaRiaBinding6);
                String mno = rensaRiaBinding6.numberInput.getText().toString();
                // The fragment's selected type is passed into the request unchanged.
                int selectedType = rensaRiaFragment.selectedType;
                Operator operator = rensaRiaFragment.selectedOperator;
                Intrinsics.checkNotNull(operator);
                FlexiRequest flexiRequest = new FlexiRequest(mno, intValue, selectedType, operator);
                // The listener gets the activity from getActivity(), while the dialog is built on
                // requireActivity(), which throws when no activity is attached.
                FragmentActivity activity = rensaRiaFragment.getActivity();
                UserSession flexiSession = UserSession.Companion.getInstance();
                FragmentActivity flexiActivity = rensaRiaFragment.requireActivity();
                Dialog pinDialog2 = new Dialog(flexiActivity);
                pinDialog2.setContentView(R.layout.pin_verfication);
                EditText editText2 = pinDialog2.findViewById(R.id.pinbox);
                Button button = pinDialog2.findViewById(R.id.buttonpin);
                TextView textView3 = pinDialog2.findViewById(R.id.number);
                TextView textView4 = pinDialog2.findViewById(R.id.commission);
                double commission2 = flexiRequest.getOperator().getCommission();
                double commissionAmount = 0.0d;
                // Commission is the operator's percentage applied to the integer amount. A zero
                // rate leaves it at 0 without doing the multiplication.
                if (commission2 != 0.0d) {
                    commissionAmount = (flexiRequest.getOperator().getCommission() / 100) * flexiRequest.getAmount();
                }
                textView3.setText("Number: " + flexiRequest.getNumber() + "| Amount: " + flexiRequest.getAmount() + "TK");
                textView4.setText("Commission: " + AppConfig.roundOffDecimal(commissionAmount) + " TK | " + flexiRequest.getOperator().getName());
                // The confirm button gets the PIN box, activity, dialog, session, fragment and
                // request. This branch itself never submits the request.
                button.setOnClickListener(new PinConfirmListener(editText2, activity, pinDialog2, flexiSession, rensaRiaFragment, flexiRequest));
                pinDialog2.show();
                Window window2 = pinDialog2.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Bundle bundle = new Bundle();
                // Navigates from home along the notice action with an empty argument bundle and no
                // navigation options.
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_navigation_home_to_noticeFragment, bundle, null);
                return;
            case 4:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Every path that does not launch verification sets this context and falls through
                // to the single toast at the end of the case.
                Context loginContext;
                // Ignore taps within 5 seconds of the previous attempt.
                if (SystemClock.elapsedRealtime() - loginFragment.lastAttemptTime < 5000) {
                    loginContext = loginFragment.requireContext();
                } else {
                    // The timestamp is refreshed before the OTP is checked, so even a tap with an
                    // empty OTP starts a new 5-second window.
                    loginFragment.lastAttemptTime = SystemClock.elapsedRealtime();
                    LoginBinding loginBinding = loginFragment.binding;
                    Intrinsics.checkNotNull(loginBinding);
                    // A non-empty OTP starts verification and returns. An empty one falls through
                    // with its own toast text.
                    if (!loginBinding.otpInput.getText().toString().equals("")) {
                        LoginViewModel loginViewModel = loginFragment.viewModel;
                        // The view model is a late-initialized property; using it before it is
                        // assigned throws an UninitializedPropertyAccessException.
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LoginBinding loginBinding2 = loginFragment.binding;
                        Intrinsics.checkNotNull(loginBinding2);
                        String otp = loginBinding2.otpInput.getText().toString();
                        // The device id must be non-null or this check throws. The FCM token is
                        // passed on without any null check.
                        String deviceId = loginFragment.getAndroidId();
                        Intrinsics.checkNotNull(deviceId);
                        String fcmToken = loginFragment.getFcmToken();
                        Intrinsics.checkNotNullParameter(otp, "otp");
                        // The OS release and the SDK level go to the job as strings inside Ref
                        // wrappers; for example, SDK_INT 33 becomes "33".
                        Ref.ObjectRef<String> osRelease = new Ref.ObjectRef<>();
                        osRelease.element = Build.VERSION.RELEASE;
                        Ref.ObjectRef<String> sdkVersion = new Ref.ObjectRef<>();
                        sdkVersion.element = String.valueOf(Build.VERSION.SDK_INT);
                        // Launched in the view model's scope with default start, so onClick
                        // returns at once and the job is cancelled if the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpJob(loginViewModel, otp, deviceId, sdkVersion, osRelease, fcmToken, null));
                        return;
                    }
                    loginContext = loginFragment.getActivity();
                    toastText = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0993\u099f\u09bf\u09aa\u09bf \u0995\u09cb\u09a1 \u09a6\u09bf\u09df\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8";
                }
                Toast.makeText(loginContext, toastText, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                RegistrationFragment registrationFragment = (RegistrationFragment) this.target;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                Context registrationContext;
                // Ignore taps within 5 seconds of the previous attempt.
                if (SystemClock.elapsedRealtime() - registrationFragment.startTime < 5000) {
                    registrationContext = registrationFragment.requireContext();
                } else {
                    // The timestamp is updated before any field is checked, so a tap that fails
                    // validation still blocks taps for the next 5 seconds.
                    registrationFragment.startTime = SystemClock.elapsedRealtime();
                    RegistrationBinding registrationBinding = registrationFragment.binding;
                    Intrinsics.checkNotNull(registrationBinding);
                    // The emptiness checks run in the order username, password, PIN, email, phone.
                    // The first empty field produces the shared fill-all toast.
                    boolean z = registrationBinding.usernameInput.getText().toString().length() == 0;
                    String fillAllMessage = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2\u09be\u09aa \u0995\u09b0\u09c1\u09a8";
                    if (z) {
                        registrationContext = registrationFragment.requireContext();
                        toastText = fillAllMessage;
                    } else {
                        RegistrationBinding registrationBinding2 = registrationFragment.binding;
                        Intrinsics.checkNotNull(registrationBinding2);
                        boolean passwordEmpty = registrationBinding2.passwordInput.getText().toString().length() == 0;
                        if (passwordEmpty) {
                            registrationContext = registrationFragment.requireContext();
                            toastText = fillAllMessage;
                        } else {
                            RegistrationBinding registrationBinding3 = registrationFragment.binding;
                            Intrinsics.checkNotNull(registrationBinding3);
                            boolean pinEmpty = registrationBinding3.pinInput.getText().toString().length() == 0;
                            if (pinEmpty) {
                                registrationContext = registrationFragment.requireContext();
                                toastText = fillAllMessage;
                            } else {
                                RegistrationBinding registrationBinding4 = registrationFragment.binding;
                                Intrinsics.checkNotNull(registrationBinding4);
                                boolean emailEmpty = registrationBinding4.emailInput.getText().toString().length() == 0;
                                if (emailEmpty) {
                                    registrationContext = registrationFragment.requireContext();
                                    toastText = fillAllMessage;
                                } else {
                                    RegistrationBinding registrationBinding5 = registrationFragment.binding;
                                    Intrinsics.checkNotNull(registrationBinding5);
                                    boolean phoneEmpty = registrationBinding5.phoneInput.getText().toString().length() == 0;
                                    if (phoneEmpty) {
                                        registrationContext = registrationFragment.requireContext();
                                        toastText = fillAllMessage;
                                    } else {
                                        RegistrationBinding registrationBinding6 = registrationFragment.binding;
                                        Intrinsics.checkNotNull(registrationBinding6);
                                        String username2 = registrationBinding6.usernameInput.getText().toString();
                                        RegistrationBinding registrationBinding7 = registrationFragment.binding;
                                        Intrinsics.checkNotNull(registrationBinding7);
                                        String pin = registrationBinding7.pinInput.getText().toString();
                                        RegistrationBinding registrationBinding8 = registrationFragment.binding;
                                        Intrinsics.checkNotNull(registrationBinding8);
                                        String password1 = registrationBinding8.passwordInput.getText().toString();
                                        RegistrationBinding registrationBinding9 = registrationFragment.binding;
                                        Intrinsics.checkNotNull(registrationBinding9);
                                        String email = registrationBinding9.emailInput.getText().toString();
                                        RegistrationBinding registrationBinding10 = registrationFragment.binding;
                                        Intrinsics.checkNotNull(registrationBinding10);
                                        String phoneNumber = registrationBinding10.phoneInput.getText().toString();
                                        // Length rules run in the order PIN exactly 4, password at
                                        // least 8, username at least 6, phone at least 11. Only
                                        // lengths are checked, not whether the characters are
                                        // digits. For example, PIN "12345" reports the PIN message
                                        // even when the password is also short.
                                        if (pin.length() != 4) {
                                            registrationContext = registrationFragment.requireContext();
                                            toastText = "PIN must be 4 DIGIT!";
                                        } else if (password1.length() < 8) {
                                            registrationContext = registrationFragment.requireContext();
                                            toastText = "Password must be 8 DIGIT or Larger";
                                        } else if (username2.length() < 6) {
                                            registrationContext = registrationFragment.requireContext();
                                            toastText = "Username must be 6 DIGIT or Larger";
                                        } else if (phoneNumber.length() < 11) {
                                            registrationContext = registrationFragment.requireContext();
                                            toastText = "PhoneNumber minimum length 11 digit";
                                        } else {
                                            RegistrationBinding registrationBinding11 = registrationFragment.binding;
                                            Intrinsics.checkNotNull(registrationBinding11);
                                            // The progress bar is shown before either job is
                                            // launched.
                                            registrationBinding11.progressBar.setVisibility(View.VISIBLE);
                                            // The fromArguments flag chooses between the two
                                            // registration jobs. Both receive the same fields, and
                                            // the chosen type id is sent as a string customer type.
                                            if (registrationFragment.fromArguments) {
                                                RegistrationViewModel viewModel = registrationFragment.viewModel;
                                                if (viewModel != null) {
                                                    // The selected type id is concatenated into a
                                                    // string; for example, 2 becomes "2".
                                                    String custype = "" + registrationFragment.selectedTypeId;
                                                    Intrinsics.checkNotNullParameter(email, "email");
                                                    Intrinsics.checkNotNullParameter(custype, "custype");
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterFromArgumentsJob(viewModel, phoneNumber, password1, pin, username2, email, custype, null));
                                                    return;
                                                }
                                                // Reached only when the view model was never
                                                // assigned; it throws instead of registering.
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            RegistrationViewModel viewModel2 = registrationFragment.viewModel;
                                            if (viewModel2 != null) {
                                                String custype2 = "" + registrationFragment.selectedTypeId;
                                                Intrinsics.checkNotNullParameter(email, "email");
                                                Intrinsics.checkNotNullParameter(custype2, "custype");
                                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterJob(viewModel2, phoneNumber, password1, pin, username2, email, custype2, null));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The single exit for the throttled path and for every failed check in this case.
                Toast.makeText(registrationContext, toastText, Toast.LENGTH_SHORT).show();
                return;
            case 6:
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.target;
                Intrinsics.checkNotNullParameter(sendMoneyFragment, "this$0");
                SendMoneyBinding sendMoneyBinding = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(sendMoneyBinding);
                // Only emptiness of the number is checked here; its length and format are not.
                if (Intrinsics.areEqual(sendMoneyBinding.numberInput.getText().toString(), "")) {
                    Toast.makeText(sendMoneyFragment.getActivity(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendMoneyBinding sendMoneyBinding2 = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(sendMoneyBinding2);
                // The progress bar is made visible before the view model check, which throws when
                // the view model is unset.
                sendMoneyBinding2.progressBar.setVisibility(View.VISIBLE);
                SendMoneyViewModel sendMoneyViewModel = sendMoneyFragment.viewModel;
                if (sendMoneyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
                SendMoneyBinding sendMoneyBinding3 = sendMoneyFragment.binding;
                Intrinsics.checkNotNull(sendMoneyBinding3);
                String number = sendMoneyBinding3.numberInput.getText().toString();
                Intrinsics.checkNotNullParameter(number, "number");
                // Starts the reseller lookup for the entered number in the view model's scope and
                // returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sendMoneyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckResellerJob(number, sendMoneyViewModel, null));
                return;
            default:
                // Reached for every action value outside 0–6, including negative values.
                BottomSheetTransactionFragment bottomSheetTransactionFragment = (BottomSheetTransactionFragment) this.target;
                Intrinsics.checkNotNullParameter(bottomSheetTransactionFragment, "this$0");
                Toast.makeText(bottomSheetTransactionFragment.requireContext(), "\u09a1\u09cd\u09b0\u09be\u0987\u09ad \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7 ...", Toast.LENGTH_SHORT).show();
                NavController navigator = NavHostFragment.findNavController(bottomSheetTransactionFragment);
                Bundle bundle2 = new Bundle();
                // Passes "drive" as the balance_type argument to the transaction screen, which
                // opens after the loading toast.
                bundle2.putString("balance_type", "drive");
                navigator.navigate(R.id.action_bottomSheetTransactionFragment_to_transactionFragment, bundle2, null);
                return;
        }
    }
}
