/*
 * Handles the confirm button of the PIN dialog on the banking screen. A click is first throttled
 * against the fragment's last attempt time, then the entered PIN is checked against the session's
 * PIN. On a match, the form is reset and a SendBankRequest coroutine is started in the view
 * model's scope, so the request outlives the dialog. The fragment's requestId field is the shared
 * state: this listener both reads and writes it as an elapsed-realtime timestamp.
 */
package app.banking;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;



import com.melritec.topup.ui.banking.BankingFragment;


import com.melritec.topup.databinding.BankingFragmentBinding;

import java.util.Objects;

public final class ConfirmPinClickListener implements View.OnClickListener {
    public final BankingFragment fragment;
    public final Dialog dialog;
    public final EditText pinField;
    public final Context context;
    public final UserSession account;
    public final BankRequest bankRequest;

    public ConfirmPinClickListener(BankingFragment fragment, Dialog dialog, EditText pinField, Context context, UserSession account, BankRequest bankRequest) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.pinField = pinField;
        this.context = context;
        this.account = account;
        this.bankRequest = bankRequest;
    }

    @Override
    public final void onClick(View v) {
        BankingFragment bankingFragment = this.fragment;
        Dialog dialog = this.dialog;
        EditText pinField = this.pinField;
        Context context = this.context;
        UserSession account = this.account;
        BankRequest bankRequest = this.bankRequest;

        // Less than 5000 ms since the last accepted attempt closes the dialog with a toast. For
        // example, a last attempt at 10000 ms and a click at 13000 ms gives 3000, which is
        // rejected.
        if (SystemClock.elapsedRealtime() - bankingFragment.requestId < 5000) {
            Toast.makeText(bankingFragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb \u09b8\u09c7\u0995\u09c7\u09a8\u09cd\u09a1 \u09aa\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        String enteredPin = pinField.getText().toString();
        String validPin = account != null ? account.getPin() : null;

        // An empty PIN keeps the dialog open and leaves the timestamp untouched, so the user can
        // type and retry at once.
        if (Objects.equals(enteredPin, "")) {
            Toast.makeText(context, "Enter Your Pin please", Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamp is stored before the PIN is compared, so a wrong PIN also starts the 5
        // second wait.
        bankingFragment.requestId = SystemClock.elapsedRealtime();

        dialog.dismiss();

        // A null session gives a null valid PIN, and a non-empty entry never equals null, so it
        // falls to the wrong-PIN toast.
        if (Objects.equals(enteredPin, validPin)) {
            BankingFragmentBinding binding = bankingFragment.binding;
            binding.progressBar.setVisibility(View.VISIBLE);

            binding = bankingFragment.binding;
            binding.numberInput.setText("");

            binding = bankingFragment.binding;
            binding.amountInput.setText("");

            BankingViewModel viewModel = bankingFragment.viewModel;

            // The request and view model go to the coroutine, and its result is expected to arrive
            // through the view model rather than this listener.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendBankRequest(bankRequest, viewModel, null));
        } else {
            Toast.makeText(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a6\u09c7\u0993\u09df\u09be \u09aa\u09bf\u09a8 \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7 !", Toast.LENGTH_SHORT).show();
        }
    }
}
