/*
 * Handles the submit tap of an amount offer dialog. It throttles repeat taps, checks that the
 * number and PIN are filled, and compares the PIN with the session held in resellerController. On
 * a match it disables the submit button and launches SendAmountOfferCoroutine with the number and
 * the offer's ID. fragment.requestId holds the elapsedRealtime of the last accepted attempt.
 */
package app.rensaria;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melritec.topup.ui.rensaria.RensaRiaFragment;

import app.banking.AmountOffer;
import app.banking.UserSession;


/**
 * Listener for SUBMIT button click
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final RensaRiaFragment fragment;
    public final Dialog dialog;
    public final EditText numberInput;
    public final EditText pinInput;
    /**
     * Its element is read at click time, so whatever session it holds at that moment is used.
     */
    public final Ref.ObjectRef resellerController;
    public final Button submitButton;
    public final AmountOffer amountOffer;

    public SubmitClickListener(
            RensaRiaFragment fragment,
            Dialog dialog,
            EditText numberInput,
            EditText pinInput,
            Ref.ObjectRef resellerController,
            Button submitButton,
            AmountOffer amountOffer
    ) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.numberInput = numberInput;
        this.pinInput = pinInput;
        this.resellerController = resellerController;
        this.submitButton = submitButton;
        this.amountOffer = amountOffer;
    }

    @Override
    public void onClick(View v) {

        // elapsedRealtime counts from boot and is not moved by wall clock changes, so the gap
        // cannot go negative from a clock change.
        long elapsedTime = SystemClock.elapsedRealtime() - fragment.requestId;

        // A tap less than 5000 ms after the last accepted attempt is rejected and the dialog
        // closes. For example, with a stamp of 100000, a tap at 103000 gives 3000 and is rejected,
        // while a tap at 105000 gives 5000 and goes on.
        if (elapsedTime < 5000) {
            Toast.makeText(fragment.requireContext(),
                    "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        if (numberInput.getText().toString().equals("")
                || pinInput.getText().toString().equals("")) {
            Toast.makeText(
                    fragment.getActivity(),
                    "Please Insert All Input!",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }
        // Stamped before the PIN check, so a wrong PIN also starts a new 5 s window.
        fragment.requestId = SystemClock.elapsedRealtime();

        String enteredPin = pinInput.getText().toString();
        String number = numberInput.getText().toString();
        UserSession account = (UserSession) resellerController.element;

        if (enteredPin.equals(account != null ? account.getPin() : null)) {

            // Disabled before the launch to block a second send from the same button.
            submitButton.setEnabled(false);

            RensaRiaViewModel vm = fragment.viewModel;

            String offerId = amountOffer.getId();

            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendAmountOfferCoroutine(number, offerId, vm)
            );

            dialog.dismiss();

        } else {
            Toast.makeText(
                    fragment.getActivity(),
                    "Sorry! \u09ad\u09c1\u09b2 \u09aa\u09bf\u09a8 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09df\u09c7\u099b\u09c7 !",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
