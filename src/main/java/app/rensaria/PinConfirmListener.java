/*
 * Handles the confirm tap of a PIN dialog for a flexi request. An empty PIN only shows a toast and
 * keeps the dialog open. Otherwise the dialog closes and the entered PIN is compared with the
 * session's PIN. On a match the listener shows the fragment's progress bar, clears the amount and
 * number fields, and launches SendFlexiCoroutine with the request in the view model's scope.
 */
package app.rensaria;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melritec.topup.ui.rensaria.RensaRiaFragment;

import app.banking.FlexiRequest;
import app.banking.UserSession;

/**
 * Listener for PIN confirmation dialog
 */
public final class PinConfirmListener implements View.OnClickListener {

    public final EditText pinInput;
    public final Context context;
    public final Dialog dialog;
    public final UserSession account;
    public final RensaRiaFragment fragment;
    public final FlexiRequest request;

    public PinConfirmListener(
            EditText pinInput,
            Context context,
            Dialog dialog,
            UserSession account,
            RensaRiaFragment fragment,
            FlexiRequest request
    ) {
        this.pinInput = pinInput;
        this.context = context;
        this.dialog = dialog;
        this.account = account;
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        if (pinInput.getText().toString().equals("")) {
            Toast.makeText(context, "Enter Your Pin please", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog.dismiss();
        // With a null account the PIN is compared with null, which String.equals never matches, so
        // this ends in the mismatch toast.
        if (pinInput.getText().toString().equals(account != null ? account.getPin() : null)) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.amountInput.setText("");
            fragment.binding.numberInput.setText("");

            RensaRiaViewModel vm = fragment.viewModel;

            // viewModelScope ties the send to the view model's lifetime, so it keeps running after
            // the dialog is gone.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(vm),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SendFlexiCoroutine(request, vm)
            );

        } else {
            Toast.makeText(context, "Your Pin Mismatch", Toast.LENGTH_SHORT).show();
        }

    }
}
