/*
 * Routes clicks from several screens through one listener. The kind picks the screen, and target
 * is cast to that screen's fragment when a click arrives. Flexi-load shows the amount offers of
 * the chosen operator. Mobile banking checks its inputs, confirms the PIN against the stored
 * session and launches the send on the view model's scope. Profile opens a password dialog whose
 * button goes to ActionClickListener, and any other kind reloads home's data.
 */
package clicks;

import android.view.ViewGroup;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritec.topup.R;
import com.melritec.topup.ui.home.HomeFragment;
import com.melritec.topup.ui.mbanking.MbankingFragment;
import com.melritec.topup.ui.profile.ProfileFragment;
import com.melritec.topup.ui.rensaria.RensaRiaFragment;

import app.banking.BalanceReload;
import app.banking.MbankingOption;
import app.banking.UserSession;
import app.gateway.ActionClickListener;
import app.rensaria.OfferAmountAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import payments.SendMbankingTask;

/**
 * Clicks by kind: 1 flexi-load's offer link (the amount offers of the chosen operator), 3 mobile
 * banking's send (asks the PIN, then sends), 4 profile's password card (password dialog); 0 home's
 * bank balance card (reload).
 */
public final class BalanceClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the fragment type that kind names; a mismatched pair throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final int kind;

    public BalanceClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0, so clicks fall to the default branch and reload the home fragment.
     */
    public BalanceClickListener(Object target) {
        this(target, 0);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                RensaRiaFragment fragment = (RensaRiaFragment) target;
                // Needs both an operator and a non-empty offer list; if either is missing a toast
                // shows and the recycler is left as it was.
                if (fragment.selectedOperator == null || fragment.offers == null || fragment.offers.isEmpty()) {
                    Toast.makeText(fragment.getContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09aa\u09be\u09b0\u09c7\u099f\u09b0 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.binding.offerRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                fragment.binding.offerRecycler.setAdapter(new OfferAmountAdapter(fragment.offers, fragment.requireContext(), fragment.selectedOperator.getCode(), fragment));
                fragment.binding.offerRecycler.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                MbankingFragment fragment = (MbankingFragment) target;
                String number = fragment.binding.phonenumberrecharge.getText().toString();
                String amount = fragment.binding.amount.getText().toString();
                MbankingOption option = fragment.selectedOption;
                // Only empty strings are rejected; spaces or a non-numeric amount go to the server
                // as typed.
                if (number.equals("") || amount.equals("") || option == null) {
                    Toast.makeText(fragment.getContext(), "Please Insert All Inputs", Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.setContentView(R.layout.pin_verfication);
                ((TextView) dialog.findViewById(R.id.number)).setText(number + " | " + option.getName() + " | " + amount);
                ((TextView) dialog.findViewById(R.id.commission)).setText("Comm: " + option.getCommission() + "% | Charge: " + option.getCharge() + "%");
                EditText pinBox = dialog.findViewById(R.id.pinbox);
                // The typed PIN is compared with the session's stored PIN; with no session the
                // comparison is against null, so every entry fails and shows the toast.
                dialog.findViewById(R.id.buttonpin).setOnClickListener(v -> {
                    UserSession session = UserSession.getInstance();
                    if (!pinBox.getText().toString().equals(session != null ? session.getPin() : null)) {
                        Toast.makeText(fragment.getContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09b8\u09a0\u09bf\u0995 \u09aa\u09bf\u09a8 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09a6\u09bf\u09a8", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog.dismiss();
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    // Balances are flagged for reload before the send starts, whatever its
                    // outcome.
                    BalanceReload.Companion.setIsloadneed(true);
                    // Runs on the view model's scope, so the send keeps going if the fragment's
                    // view is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SendMbankingTask(fragment.viewModel, option.getId(), number, amount));
                });
                dialog.show();
                // The layout is applied after show(), once the dialog's window is set up, making
                // it full width and as tall as its content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
            case 4: {
                ProfileFragment fragment = (ProfileFragment) target;
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.setContentView(R.layout.pin_change_dialog);
                EditText oldPassword = dialog.findViewById(R.id.oldpassword_edit);
                EditText newPassword = dialog.findViewById(R.id.editTextTextPassword2);
                EditText repeat = dialog.findViewById(R.id.editTextTextPassword3);
                // The PIN dialog's fields, for a password: any characters.
                int passwordType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                oldPassword.setHint("Old password");
                oldPassword.setInputType(passwordType);
                newPassword.setHint("New password");
                newPassword.setInputType(passwordType);
                repeat.setHint("Repeat new password");
                repeat.setInputType(passwordType);
                // The three fields, the fragment and the dialog go to ActionClickListener with
                // kind 1, which handles the change button.
                dialog.findViewById(R.id.change_pass_button).setOnClickListener(new ActionClickListener(oldPassword, newPassword, repeat, fragment, dialog, 1));
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
            // Kind 0 and every unlisted kind land here and require a HomeFragment target.
            default:
                ((HomeFragment) target).loadData();
        }
    }
}
