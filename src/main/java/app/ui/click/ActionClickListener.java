/*
 * Handles taps for two screens, with the kind set by the constructor. Kind 0 opens a view intent
 * for a chat link that ends in the helpline number from the AppConfig held in a shared ObjectRef.
 * Any other kind runs the send-money form on its fragment. It throttles repeat taps, then checks
 * the number, amount and PIN fields, the selected type, the session PIN, the number length and the
 * minimum amount in that order. It either launches the transfer coroutine on the view model or
 * shows a toast for the first check that failed.
 */
package app.ui.click;

import androidx.fragment.app.Fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;


import app.banking.AppConfig;
import app.banking.BalanceReload;
import app.banking.UserSession;
import app.regex.NumberParsingKt;

import com.melritec.topup.ui.helpline.HelplineFragment;
import com.melritec.topup.ui.sendmoney.SendMoneyFragment;


import com.melritec.topup.databinding.SendMoneyBinding;

import kotlin.jvm.internal.Intrinsics;

import sendmoney.SendMoneyAction;
import app.sendmoney.SendMoneyViewModel;

import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast to HelplineFragment for kind 0 and to SendMoneyFragment otherwise, so the constructor
     * used must match the kind.
     */
    public final Fragment owner;
    /**
     * Holds the AppConfig for kind 0; for the send-money kind its element is read as the
     * UserSession whose PIN is compared.
     */
    public final Ref.ObjectRef appController;
    /**
     * 0 selects the helpline branch; every other value falls through to the send-money default
     * branch.
     */
    public final int kind;

    @Override
    public final void onClick(View originView) {
        switch (this.kind) {
            case 0:
                Ref.ObjectRef appController = this.appController;
                HelplineFragment helplineFragment = (HelplineFragment) this.owner;
                Intrinsics.checkNotNullParameter(appController, "$appController");
                Intrinsics.checkNotNullParameter(helplineFragment, "this$0");
                // The helpline value is appended as is to the fixed link prefix, with no encoding.
                String url = Intrinsics.stringPlus("https://api.whatsapp.com/send?phone=", ((AppConfig) appController.element).getApp_helpline());
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // view intent.
                helplineFragment.startActivity(intent);
                return;
            default:
                SendMoneyFragment sendMoneyFragment = (SendMoneyFragment) this.owner;
                Ref.ObjectRef bankSameUser = this.appController;
                Intrinsics.checkNotNullParameter(sendMoneyFragment, "this$0");
                Intrinsics.checkNotNullParameter(bankSameUser, "$reseller");
                // mobileNumber does double duty: it carries the entered number on the success path
                // and the toast text on every failure path, and context is the toast's context.
                String mobileNumber;
                String amount;
                Context context;
                // A tap within 5000 ms of the last accepted tap only shows a fixed message.
                // elapsedRealtime is monotonic, so changes to the wall clock do not affect the
                // window. For example, lastTime 20000 and now 23000 give 3000 < 5000, so the tap
                // is refused.
                if (SystemClock.elapsedRealtime() - sendMoneyFragment.lastTime < 5000L) {
                    context = sendMoneyFragment.requireContext();
                    mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8";
                } else {
                    // The timestamp moves on every tap that passes the throttle, even when a later
                    // check fails, so a tap with an empty field still blocks the next 5000 ms.
                    sendMoneyFragment.lastTime = SystemClock.elapsedRealtime();
                    SendMoneyBinding sendMoneyBinding = sendMoneyFragment.binding;
                    Intrinsics.checkNotNull(sendMoneyBinding);
                    // An empty number, amount or PIN field each leads to the same fixed message;
                    // whitespace-only input counts as filled, because only an exact "" is
                    // rejected.
                    if (!Intrinsics.areEqual(sendMoneyBinding.numberInput.getText().toString(), "")) {
                        SendMoneyBinding sendmoneybinding = sendMoneyFragment.binding;
                        Intrinsics.checkNotNull(sendmoneybinding);
                        if (!sendmoneybinding.amountField.getText().toString().equals("")) {
                            SendMoneyBinding sendMoneyBinding2 = sendMoneyFragment.binding;
                            Intrinsics.checkNotNull(sendMoneyBinding2);
                            if (!sendMoneyBinding2.pinField.getText().toString().equals("")) {
                                // A null selectedType stops the send here; the value is asserted
                                // non-null again just before the launch.
                                if (sendMoneyFragment.selectedType == null) {
                                    context = sendMoneyFragment.requireContext();
                                    mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ac\u09cd\u09af\u09be\u09b2\u09c7\u09a8\u09cd\u09b8 \u0985\u09aa\u09b6\u09a8 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8";
                                } else {
                                    SendMoneyBinding sendmoneybinding3 = sendMoneyFragment.binding;
                                    Intrinsics.checkNotNull(sendmoneybinding3);
                                    mobileNumber = sendmoneybinding3.numberInput.getText().toString();
                                    SendMoneyBinding sendmoneybinding4 = sendMoneyFragment.binding;
                                    Intrinsics.checkNotNull(sendmoneybinding4);
                                    amount = sendmoneybinding4.amountField.getText().toString();
                                    SendMoneyBinding sendmoneybinding5 = sendMoneyFragment.binding;
                                    Intrinsics.checkNotNull(sendmoneybinding5);
                                    String text = sendmoneybinding5.pinField.getText().toString();
                                    UserSession session = (UserSession) bankSameUser.element;
                                    // A null session compares the entered PIN against null, and
                                    // String.equals(null) is always false, so this leads to the
                                    // mismatch message.
                                    if (text.equals(session != null ? session.getPin() : null)) {
                                        // Counts the characters of the raw text, so 10 fails, 11
                                        // to 15 pass and 16 fails; a leading plus or separators
                                        // count too.
                                        if (mobileNumber.length() <= 15 && mobileNumber.length() >= 11) {
                                            // Amounts below 10 are rejected; a non numeric amount
                                            // is rejected the same way.
                                            Double amountValue = NumberParsingKt.toDoubleOrNull(amount);
                                            // The check is written as not-less-than, so exactly
                                            // 10.0 passes: "10" goes on, while "9.99" gets the
                                            // amount message.
                                            if (amountValue != null && !(amountValue < 10.0d)) {
                                                BalanceReload.Companion.setIsloadneed(true);
                                                SendMoneyBinding sendmoneybinding6 = sendMoneyFragment.binding;
                                                Intrinsics.checkNotNull(sendmoneybinding6);
                                                // Disabling the button and showing the progress bar
                                                // keep the form busy while the coroutine runs;
                                                // nothing in this method turns them back.
                                                sendmoneybinding6.sendButton.setEnabled(false);
                                                SendMoneyBinding sendmoneybinding7 = sendMoneyFragment.binding;
                                                Intrinsics.checkNotNull(sendmoneybinding7);
                                                sendmoneybinding7.progressBar.setVisibility(View.VISIBLE);
                                                SendMoneyBinding sendmoneybinding8 = sendMoneyFragment.binding;
                                                Intrinsics.checkNotNull(sendmoneybinding8);
                                                // The PIN field is cleared before the launch, and
                                                // SendMoneyAction is not given the PIN; it is used
                                                // only for the comparison above.
                                                sendmoneybinding8.pinField.setText("");
                                                SendMoneyViewModel sendmoneyviewmodel = sendMoneyFragment.viewModel;
                                                if (sendmoneyviewmodel != null) {
                                                    String selectedType = sendMoneyFragment.selectedType;
                                                    Intrinsics.checkNotNull(selectedType);
                                                    Intrinsics.checkNotNullParameter(amount, "amount");
                                                    // Starts SendMoneyAction at once in the view model's
                                                    // scope, which is cancelled when the view model is
                                                    // cleared, and passes it the amount, number and
                                                    // selected type.
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(sendmoneyviewmodel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMoneyAction(amount, mobileNumber, selectedType, sendmoneyviewmodel, null));
                                                    return;
                                                }
                                                // A null viewModel means it was never assigned, so
                                                // UninitializedPropertyAccessException is raised
                                                // instead of sending.
                                                Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                                                throw null;
                                            }
                                            context = sendMoneyFragment.getActivity();
                                            mobileNumber = " \u09ae\u09bf\u09a8\u09bf\u09ae\u09be\u09ae 10 \u099f\u09be\u0995\u09be \u09b8\u09c7\u09a8\u09cd\u09a1 \u09ae\u09be\u09a8\u09bf \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 ";
                                        } else {
                                            context = sendMoneyFragment.getActivity();
                                            mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09ad\u09cd\u09af\u09be\u09b2\u09bf\u09a1 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                                        }
                                    } else {
                                        context = sendMoneyFragment.getActivity();
                                        mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09a0\u09bf\u0995 \u09aa\u09bf\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09a6\u09bf\u09a8";
                                    }
                                }
                            } else {
                                context = sendMoneyFragment.getActivity();
                                mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u0986\u09b0 \u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                            }
                        } else {
                            context = sendMoneyFragment.getActivity();
                            mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u0986\u09b0 \u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                        }
                    } else {
                        context = sendMoneyFragment.getActivity();
                        mobileNumber = "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u0986\u09b0 \u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u098f\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09a6\u09bf\u09a8";
                    }
                }
                // Shows whichever message the failed check chose; in this branch only the
                // successful launch returns before this point.
                Toast.makeText(context, mobileNumber, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Builds the helpline listener as kind 0.
     */
    public ActionClickListener(Ref.ObjectRef appController, HelplineFragment owner) {
        this.kind = 0;
        this.appController = appController;
        this.owner = owner;
    }

    /**
     * Builds the send-money listener as kind 1; putting the fragment first is what sets it apart
     * from the helpline constructor.
     */
    public ActionClickListener(SendMoneyFragment owner, Ref.ObjectRef appController) {
        this.kind = 1;
        this.owner = owner;
        this.appController = appController;
    }

}
