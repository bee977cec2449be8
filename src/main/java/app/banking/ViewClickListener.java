package app.banking;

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

import app.banking.ConfirmPinClickListener;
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
 * One listener class serves several screens. The action code passed to the constructor picks the
 * branch, and target must be the matching fragment or dialog type, or the cast in that branch
 * throws ClassCastException. Codes 0 to 6 are handled explicitly; every other value falls to the
 * default branch.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickListener(Object obj, int i2) {
        this.action = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Default toast text. Only the throttled branches of cases 4 and 5 show it unchanged;
        // their other paths overwrite it before the shared Toast call.
        String str = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8";
        // The action value selects which screen's click handler runs.
        switch (this.action) {
            case 0:
                DialogHelper.onSuccessDismissClick((Dialog) this.target, view);
                return;
            case 1:
                BankingFragment this$0 = (BankingFragment) this.target;
                int i2 = BankingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BankingFragmentBinding bankingBinding = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding);
                // An empty name or account number, or no selected transfer option, stops here
                // before any parsing. The amount is checked separately below with the same
                // message.
                if (((EditText) bankingBinding.nameInput).getText().toString().equals("")
                        || ((EditText) bankingBinding.accountNumberInput).getText().toString().equals("")
                        || this$0.selectedItem == null) {
                    Toast.makeText(this$0.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2 -\u0986\u09aa \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                BankingFragmentBinding bankingBinding2 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding2);
                if (((EditText) bankingBinding2.amountInput).getText().toString().equals("")) {
                    Toast.makeText(this$0.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2 -\u0986\u09aa \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                BankingFragmentBinding bankingBinding3 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding3);
                String obj = ((EditText) bankingBinding3.amountInput).getText().toString();
                // Gives null for text that is not a number. The null is handled only after the
                // account-number length check, so a bad number reports "Invalid Number!" before a
                // bad amount.
                Double doubleOrNull = NumberParsingKt.toDoubleOrNull(obj);
                BankingFragmentBinding bankingBinding4 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding4);
                String accountNumber = ((EditText) bankingBinding4.accountNumberInput).getText().toString();
                Bank transferOption = this$0.selectedItem;
                Intrinsics.checkNotNull(transferOption);
                String option_id = transferOption.getId();
                BankingFragmentBinding bankingBinding5 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding5);
                String param = ((EditText) bankingBinding5.paramInput).getText().toString();
                BankingFragmentBinding bankingBinding6 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding6);
                String mobile = ((EditText) bankingBinding6.numberInput).getText().toString();
                BankingFragmentBinding bankingBinding7 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding7);
                String name = ((EditText) bankingBinding7.nameInput).getText().toString();
                BankingFragmentBinding bankingBinding8 = this$0.binding;
                Intrinsics.checkNotNull(bankingBinding8);
                String branch = ((EditText) bankingBinding8.branchInput).getText().toString();
                // The request is built before validation. It is discarded on every early return
                // and used only when the PIN dialog is shown.
                BankRequest request = new BankRequest(option_id, name, param, branch, accountNumber, obj, mobile);
                // The account number must be 11 or 12 characters long, inclusive at both ends.
                // Only the length is checked, not whether the characters are digits.
                if (accountNumber.length() < 11 || accountNumber.length() > 12) {
                    Toast.makeText(this$0.requireContext(), "Invalid Number!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull == null) {
                    Toast.makeText(this$0.requireContext(), "Invalid Amount!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull.doubleValue() > this$0.selectedItem.getMax_amount()) {
                    Toast.makeText(this$0.requireContext(), "Invalid Amount! Maximum Amount: " + this$0.selectedItem.getMax_amount(), Toast.LENGTH_SHORT).show();
                    return;
                } else if (doubleOrNull.doubleValue() < this$0.selectedItem.getMin_amount()) {
                    Toast.makeText(this$0.requireContext(), "Invalid Amount! Minimum Amount: " + this$0.selectedItem.getMin_amount(), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Context requireContext = this$0.requireContext();
                    UserSession companion = UserSession.Companion.getInstance();
                    FragmentActivity g02 = this$0.requireActivity();
                    Dialog pinDialog = new Dialog(g02);
                    pinDialog.setContentView(R.layout.pin_verfication);
                    EditText editText = (EditText) pinDialog.findViewById(R.id.pinbox);
                    TextView textView = (TextView) pinDialog.findViewById(R.id.number);
                    TextView textView2 = (TextView) pinDialog.findViewById(R.id.commission);
                    String tag = this$0.title;
                    StringBuilder sb = new StringBuilder();
                    float charge = this$0.selectedItem.getCharge();
                    Bank transferOption2 = this$0.selectedItem;
                    Intrinsics.checkNotNull(transferOption2);
                    sb.append(charge);
                    sb.append(" - ");
                    sb.append(transferOption2.getCommission());
                    Log.e(tag, "ShowPinDialoge: " + sb.toString());
                    // Commission and charge are percentages of the amount, and a rate of exactly 0
                    // gives 0 without parsing. For example, amount 1000 with commission 2 and
                    // charge 1 gives commission 20, charge 10 and cost 1000 - 20 + 10 = 990.
                    double commission = this$0.selectedItem.getCommission() == 0.0f ? 0.0d : ((this$0.selectedItem.getCommission() / 100.0d) * Double.parseDouble(request.getAmount()));
                    // The amount is parsed as a float here but as a double for the commission. For
                    // large or many-decimal amounts the two results can differ in their low
                    // digits.
                    double charge2 = this$0.selectedItem.getCharge() == 0.0f ? 0.0d : (this$0.selectedItem.getCharge() / 100.0d) * Float.parseFloat(request.getAmount());
                    // Cost is what the user pays: the amount minus the commission they earn plus
                    // the charge.
                    double parseFloat = (Float.parseFloat(request.getAmount()) - commission) + charge2;
                    textView.setText("Account Number: " + request.getAccount_number() + " | Amount: " + request.getAmount());
                    textView2.setText("Comm: " + AppConfig.roundOffDecimal(commission) + " | Charge: " + AppConfig.roundOffDecimal(charge2) + "| Cost: " + AppConfig.roundOffDecimal(parseFloat));
                    ((Button) pinDialog.findViewById(R.id.buttonpin)).setOnClickListener(new ConfirmPinClickListener(this$0, pinDialog, editText, requireContext, companion, request));
                    pinDialog.show();
                    Window window = pinDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Widens the dialog to match the screen width and wrap its content height.
                    // This runs after show(), when the window exists for the layout change to
                    // apply to.
                    window.setLayout(-1, -2);
                    return;
                }
            case 2:
                RensaRiaFragment this$02 = (RensaRiaFragment) this.target;
                int i3 = RensaRiaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // An operator must be chosen first, because it is dereferenced when building the
                // request below.
                if (this$02.selectedOperator == null) {
                    Toast.makeText(this$02.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u0995\u099f\u09bf \u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 ", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding);
                if (Intrinsics.areEqual(rensaRiaBinding.amountInput.getText().toString(), "")) {
                    Toast.makeText(this$02.getActivity(), "Please Insert number and amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding2 = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding2);
                if (Intrinsics.areEqual(rensaRiaBinding2.numberInput.getText().toString(), "")) {
                    Toast.makeText(this$02.getActivity(), "Please Insert number and amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding3 = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding3);
                // Together with the next check, this requires the number to be exactly 11
                // characters. Content is not checked.
                if (rensaRiaBinding3.numberInput.getText().toString().length() > 11) {
                    Toast.makeText(this$02.getActivity(), "Enter A valid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding4 = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding4);
                if (rensaRiaBinding4.numberInput.getText().toString().length() < 11) {
                    Toast.makeText(this$02.getActivity(), "Enter A valid Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding5 = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding5);
                String amt = rensaRiaBinding5.amountInput.getText().toString();
                Intrinsics.checkNotNull(amt);
                // Out of range (0) for text that is not an integer or that overflows
                // int, for example "12.5". Only emptiness is rejected above.
                Integer amount = StringsKt.toIntOrNull(amt);
                int intValue = amount == null ? 0 : amount;
                // The allowed range is 9 to 20000 inclusive.
                if (intValue > 20000 || intValue < 9) {
                    Toast.makeText(this$02.getActivity(), "Min BDT 9 and MAX BDT 20000", Toast.LENGTH_SHORT).show();
                    return;
                }
                FlexiLoadBinding rensaRiaBinding6 = this$02.binding;
                Intrinsics.checkNotNull(rensaRiaBinding6);
                String mno = rensaRiaBinding6.numberInput.getText().toString();
                int i4 = this$02.selectedType;
                Operator operator = this$02.selectedOperator;
                Intrinsics.checkNotNull(operator);
                FlexiRequest request2 = new FlexiRequest(mno, intValue, i4, operator);
                FragmentActivity w2 = this$02.getActivity();
                UserSession companion3 = UserSession.Companion.getInstance();
                FragmentActivity g03 = this$02.requireActivity();
                Dialog pinDialog2 = new Dialog(g03);
                pinDialog2.setContentView(R.layout.pin_verfication);
                EditText editText2 = (EditText) pinDialog2.findViewById(R.id.pinbox);
                Button button = (Button) pinDialog2.findViewById(R.id.buttonpin);
                TextView textView3 = (TextView) pinDialog2.findViewById(R.id.number);
                TextView textView4 = (TextView) pinDialog2.findViewById(R.id.commission);
                // The percentage commission is shown for information only. For example, a
                // commission of 2.5 on amount 100 gives 2.5 TK.
                double commission2 = request2.getOperator().getCommission();
                double d3 = 0.0d;
                if (commission2 != 0.0d) {
                    d3 = (request2.getOperator().getCommission() / 100) * request2.getAmount();
                }
                textView3.setText("Number: " + request2.getNumber() + "| Amount: " + request2.getAmount() + "TK");
                textView4.setText("Commission: " + AppConfig.roundOffDecimal(d3) + " TK | " + request2.getOperator().getName());
                button.setOnClickListener(new PinConfirmListener(editText2, w2, pinDialog2, companion3, this$02, request2));
                pinDialog2.show();
                Window window2 = pinDialog2.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setLayout(-1, -2);
                return;
            case 3:
                HomeFragment this$03 = (HomeFragment) this.target;
                int i5 = HomeFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Bundle bundle = new Bundle();
                // Passes an empty bundle; the destination receives no arguments from this tap.
                NavHostFragment.findNavController(this$03).navigate(R.id.action_navigation_home_to_noticeFragment, bundle, null);
                return;
            case 4:
                LoginFragment this$04 = (LoginFragment) this.target;
                int i6 = LoginFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Context loginContext;
                // Ignore taps within 5 seconds of the previous attempt.
                if (SystemClock.elapsedRealtime() - this$04.lastAttemptTime < 5000) {
                    loginContext = this$04.requireContext();
                } else {
                    // Recorded before the OTP is checked, so even a tap with an empty OTP starts a
                    // new 5-second window.
                    this$04.lastAttemptTime = SystemClock.elapsedRealtime();
                    LoginBinding loginBinding = this$04.binding;
                    Intrinsics.checkNotNull(loginBinding);
                    if (!loginBinding.otpInput.getText().toString().equals("")) {
                        LoginViewModel loginViewModel = this$04.viewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        LoginBinding loginBinding2 = this$04.binding;
                        Intrinsics.checkNotNull(loginBinding2);
                        String otp = loginBinding2.otpInput.getText().toString();
                        String deviceId = this$04.getAndroidId();
                        Intrinsics.checkNotNull(deviceId);
                        String fcmToken = this$04.getFcmToken();
                        // The device's OS release and SDK level travel with the OTP. They are
                        // wrapped in holders before being handed to the job.
                        Intrinsics.checkNotNullParameter(otp, "otp");
                        Ref.ObjectRef<String> osRelease = new Ref.ObjectRef<>();
                        osRelease.element = Build.VERSION.RELEASE;
                        Ref.ObjectRef<String> sdkVersion = new Ref.ObjectRef<>();
                        sdkVersion.element = String.valueOf(Build.VERSION.SDK_INT);
                        // The job is launched on the view model's scope, so the result arrives
                        // asynchronously. This listener does not wait for it or handle it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpJob(loginViewModel, otp, deviceId, sdkVersion, osRelease, fcmToken, null));
                        return;
                    }
                    loginContext = this$04.getActivity();
                    str = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0993\u099f\u09bf\u09aa\u09bf \u0995\u09cb\u09a1 \u09a6\u09bf\u09df\u09c7 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8";
                }
                Toast.makeText(loginContext, str, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                RegistrationFragment this$05 = (RegistrationFragment) this.target;
                int i7 = RegistrationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Context registrationContext;
                // Ignore taps within 5 seconds of the previous attempt.
                if (SystemClock.elapsedRealtime() - this$05.startTime < 5000) {
                    registrationContext = this$05.requireContext();
                } else {
                    this$05.startTime = SystemClock.elapsedRealtime();
                    RegistrationBinding registrationBinding = this$05.binding;
                    Intrinsics.checkNotNull(registrationBinding);
                    // Fields are checked in a fixed order: username, password, PIN, email, phone.
                    // The first empty one produces the shared fill-all message.
                    boolean z = registrationBinding.usernameInput.getText().toString().length() == 0;
                    String fillAllMessage = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09ac \u0987\u09a8\u09aa\u09c1\u099f \u09ab\u09bf\u09b2\u09be\u09aa \u0995\u09b0\u09c1\u09a8";
                    if (z) {
                        registrationContext = this$05.requireContext();
                        str = fillAllMessage;
                    } else {
                        RegistrationBinding registrationBinding2 = this$05.binding;
                        Intrinsics.checkNotNull(registrationBinding2);
                        boolean z2 = registrationBinding2.passwordInput.getText().toString().length() == 0;
                        if (z2) {
                            registrationContext = this$05.requireContext();
                            str = fillAllMessage;
                        } else {
                            RegistrationBinding registrationBinding3 = this$05.binding;
                            Intrinsics.checkNotNull(registrationBinding3);
                            boolean z3 = registrationBinding3.pinInput.getText().toString().length() == 0;
                            if (z3) {
                                registrationContext = this$05.requireContext();
                                str = fillAllMessage;
                            } else {
                                RegistrationBinding registrationBinding4 = this$05.binding;
                                Intrinsics.checkNotNull(registrationBinding4);
                                boolean z4 = registrationBinding4.emailInput.getText().toString().length() == 0;
                                if (z4) {
                                    registrationContext = this$05.requireContext();
                                    str = fillAllMessage;
                                } else {
                                    RegistrationBinding registrationBinding5 = this$05.binding;
                                    Intrinsics.checkNotNull(registrationBinding5);
                                    boolean z5 = registrationBinding5.phoneInput.getText().toString().length() == 0;
                                    if (z5) {
                                        registrationContext = this$05.requireContext();
                                        str = fillAllMessage;
                                    } else {
                                        RegistrationBinding registrationBinding6 = this$05.binding;
                                        Intrinsics.checkNotNull(registrationBinding6);
                                        String username2 = registrationBinding6.usernameInput.getText().toString();
                                        RegistrationBinding registrationBinding7 = this$05.binding;
                                        Intrinsics.checkNotNull(registrationBinding7);
                                        String pin = registrationBinding7.pinInput.getText().toString();
                                        RegistrationBinding registrationBinding8 = this$05.binding;
                                        Intrinsics.checkNotNull(registrationBinding8);
                                        String password1 = registrationBinding8.passwordInput.getText().toString();
                                        RegistrationBinding registrationBinding9 = this$05.binding;
                                        Intrinsics.checkNotNull(registrationBinding9);
                                        String email = registrationBinding9.emailInput.getText().toString();
                                        RegistrationBinding registrationBinding10 = this$05.binding;
                                        Intrinsics.checkNotNull(registrationBinding10);
                                        String phoneNumber = registrationBinding10.phoneInput.getText().toString();
                                        // The length rules are: PIN exactly 4 characters, password
                                        // at least 8, username at least 6, phone at least 11. They
                                        // are checked in that order and only the first failure is
                                        // reported.
                                        if (pin.length() != 4) {
                                            registrationContext = this$05.requireContext();
                                            str = "PIN must be 4 DIGIT!";
                                        } else if (password1.length() < 8) {
                                            registrationContext = this$05.requireContext();
                                            str = "Password must be 8 DIGIT or Larger";
                                        } else if (username2.length() < 6) {
                                            registrationContext = this$05.requireContext();
                                            str = "Username must be 6 DIGIT or Larger";
                                        } else if (phoneNumber.length() < 11) {
                                            registrationContext = this$05.requireContext();
                                            str = "PhoneNumber minimum length 11 digit";
                                        } else {
                                            RegistrationBinding registrationBinding11 = this$05.binding;
                                            Intrinsics.checkNotNull(registrationBinding11);
                                            // The progress bar is shown only once all checks pass,
                                            // just before the job is launched.
                                            registrationBinding11.progressBar.setVisibility(View.VISIBLE);
                                            // The fromArguments flag chooses between the two
                                            // registration jobs. Both receive the same fields, and
                                            // the chosen type id is sent as a string customer type.
                                            if (this$05.fromArguments) {
                                                RegistrationViewModel viewModel = this$05.viewModel;
                                                if (viewModel != null) {
                                                    String custype = "" + this$05.selectedTypeId;
                                                    Intrinsics.checkNotNullParameter(email, "email");
                                                    Intrinsics.checkNotNullParameter(custype, "custype");
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterFromArgumentsJob(viewModel, phoneNumber, password1, pin, username2, email, custype, null));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                throw null;
                                            }
                                            RegistrationViewModel viewModel2 = this$05.viewModel;
                                            if (viewModel2 != null) {
                                                String custype2 = "" + this$05.selectedTypeId;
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
                Toast.makeText(registrationContext, str, Toast.LENGTH_SHORT).show();
                return;
            case 6:
                SendMoneyFragment this$06 = (SendMoneyFragment) this.target;
                int i8 = SendMoneyFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                SendMoneyBinding sendMoneyBinding = this$06.binding;
                Intrinsics.checkNotNull(sendMoneyBinding);
                // Only emptiness is checked before the number is sent to the reseller lookup.
                // There is no length or format rule in this branch.
                if (Intrinsics.areEqual(sendMoneyBinding.numberInput.getText().toString(), "")) {
                    Toast.makeText(this$06.getActivity(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
                    return;
                }
                SendMoneyBinding sendMoneyBinding2 = this$06.binding;
                Intrinsics.checkNotNull(sendMoneyBinding2);
                // The progress bar is shown before the view model check, so it is already visible
                // if that check throws.
                sendMoneyBinding2.progressBar.setVisibility(View.VISIBLE);
                SendMoneyViewModel sendMoneyViewModel = this$06.viewModel;
                if (sendMoneyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                    throw null;
                }
                SendMoneyBinding sendMoneyBinding3 = this$06.binding;
                Intrinsics.checkNotNull(sendMoneyBinding3);
                String number = sendMoneyBinding3.numberInput.getText().toString();
                Intrinsics.checkNotNullParameter(number, "number");
                BuildersKt.launch(ViewModelKt.getViewModelScope(sendMoneyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckResellerJob(number, sendMoneyViewModel, null));
                return;
            default:
                // Any action code other than 0 to 6 lands here and casts target to this bottom
                // sheet.
                BottomSheetTransactionFragment this$07 = (BottomSheetTransactionFragment) this.target;
                int i9 = BottomSheetTransactionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Toast.makeText(this$07.requireContext(), "\u09a1\u09cd\u09b0\u09be\u0987\u09ad \u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8 \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7 ...", Toast.LENGTH_SHORT).show();
                NavController navigator = NavHostFragment.findNavController(this$07);
                Bundle bundle2 = new Bundle();
                // The "drive" balance type is passed as a navigation argument for the transaction
                // screen to read.
                bundle2.putString("balance_type", "drive");
                navigator.navigate(R.id.action_bottomSheetTransactionFragment_to_transactionFragment, bundle2, null);
                return;
        }
    }
}
