/*
 * Handles a button click in one of two modes fixed at construction. Mode 0 opens a WhatsApp link
 * addressed to a bank gateway's number, with a message built from the sender's details. Any other
 * mode checks and submits a password change from a profile dialog. The three EditText fields, the
 * fragment and the target object mean different things in each mode. For mode 0 the caller must
 * pass a SelectGatewayFragment and a BankItem, and otherwise a ProfileFragment and a Dialog; a
 * mismatch throws ClassCastException on the first click.
 */
package app.gateway;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import banking.BankItem;

import com.melritec.topup.ui.addbalance.SelectGatewayFragment;
import com.melritec.topup.ui.profile.ProfileFragment;

import com.melritec.topup.databinding.ProfileBinding;

import java.util.Objects;

import profile.ProfileViewModel;

public final class ActionClickListener implements View.OnClickListener {
    // In mode 0 these hold the sender's number, amount and name;
    // otherwise the old password, the new password and its repetition.
    public final EditText number;
    public final EditText amount;
    public final EditText name;
    public final int mode;
    /**
     * A BankItem in mode 0 and a Dialog in every other mode; onClick casts it to match the mode.
     */
    public final Object target;
    public final Fragment fragment;


    public ActionClickListener(EditText text1, EditText text2,EditText text3,
                               Fragment fragment, Object target,int mode) {
        super();
        this.mode = mode;
        this.number = text1;
        this.amount = text2;
        this.name = text3;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode){
            case 0: {
                EditText number = this.number;
                EditText amount = this.amount;
                EditText name = this.name;
                SelectGatewayFragment fragment = (SelectGatewayFragment) this.fragment;
                BankItem gateway = (BankItem) this.target;
                // All three fields must be non-empty, and nothing is trimmed, so text made only of
                // spaces passes this check.
                if (!Objects.equals(number.getText().toString(), "")
                        && !Objects.equals(amount.getText().toString(), "")
                        && !Objects.equals(name.getText().toString(), "")) {
                    String message = "\u099c\u09a8\u09be\u09ac , \u0986\u09ae\u09bf \u0986\u09aa\u09a8\u09be\u09b0 " +
                            gateway.getName() +
                            " \n  \u098f " + amount.getText().toString()
                            + "  \u099f\u09be\u0995\u09be \u09b8\u09c7\u09a8\u09cd\u09a1 \u0995\u09b0\u09c7\u099b\u09bf\u0964\n \u09b8\u09c7\u09a8\u09cd\u09a1\u09be\u09b0 \u09a8\u09be\u09ae\u0983 "
                            + name.getText().toString()
                            + " \n \u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0\u0983 "
                            + number.getText().toString()
                            + " \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0986\u09ae\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u0989\u0995\u09cd\u099f \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c7 \u09a6\u09bf\u09b2\u09c7 \u09ad\u09be\u09b2\u09cb \u09b9\u09df\u0964 ";
                    // Uri.encode escapes the spaces, newlines and non-ASCII characters so the
                    // message survives as the text query parameter; the phone number is appended
                    // unencoded, exactly as the BankItem holds it.
                    String url = "https://api.whatsapp.com/send?phone=" + gateway.getWhatsapp_number() + "&text=" + Uri.encode(message);
                    // A VIEW intent on the https link lets the system choose the app that handles
                    // it, such as WhatsApp or a browser.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    fragment.startActivity(intent);
                } else {
                    Toast.makeText(fragment.getActivity(), "Please Insert All Input!", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Covers every mode other than 0, so any nonzero value selects the password change.
            default: {
                ProfileFragment fragment = (ProfileFragment) this.fragment;
                Dialog dialog = (Dialog) this.target;
                Context context;
                String message;

                if (!Objects.equals(number.getText().toString(), "")
                        && !Objects.equals(amount.getText().toString(), "")
                        && !Objects.equals(name.getText().toString(), "")) {

                    String oldPass = number.getText().toString();
                    String newPass = amount.getText().toString();
                    // The new password must equal its repetition exactly, case included. On a
                    // match the dialog closes, the progress bar is shown and the view model is
                    // left to carry out the change.
                    if (newPass.equals(name.getText().toString())) {
                        dialog.dismiss();
                        ProfileBinding binding = fragment.binding;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        ProfileViewModel viewModel = fragment.viewModel;
                        viewModel.changePassword(oldPass, newPass);
                        // Leaving the switch here skips the shared Toast below.
                        break;
                    }

                    // Reached only when the two new passwords differ; the dialog stays open so the
                    // user can correct them.
                    context = fragment.requireContext();
                    message = "New 2 Password not matched!";
                } else {
                    context = fragment.getContext();
                    message = "Enter Your password please";
                }
                // Both failure branches set context and message first, so one Toast call serves
                // both.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
