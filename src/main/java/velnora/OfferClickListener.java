/*
 * Confirms a package purchase from the buy dialog. onClick reads the number and PIN fields and
 * refuses empty input. It then compares the PIN with the one in the UserSession held by the shared
 * reference. Only after both checks does it disable the button, show the package screen's progress
 * bar, send the package request for the offer's id and close the dialog.
 */
package velnora;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.melritec.topup.ui.package_recharge.PackageFragment;

import app.banking.OfferItem;
import app.banking.UserSession;
import kotlin.jvm.internal.Ref;

/**
 * The buy dialog's confirm button on the package screen: with a number and the reseller's PIN,
 * sends the package request for that number; a wrong PIN is refused.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final EditText numberInput;
    public final EditText pinInput;
    public final PackageFragment fragment;
    /**
     * A Kotlin Ref shared with the code that built the dialog. Its element is read at click time,
     * so a session set after construction is still seen.
     */
    public final Ref.ObjectRef session;
    public final Button button;
    public final OfferItem offer;
    public final Dialog dialog;

    public OfferClickListener(EditText numberInput, EditText pinInput, PackageFragment fragment, Ref.ObjectRef session,
                              Button button, OfferItem offer, Dialog dialog) {
        this.numberInput = numberInput;
        this.pinInput = pinInput;
        this.fragment = fragment;
        this.session = session;
        this.button = button;
        this.offer = offer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String number = numberInput.getText().toString();
        String pin = pinInput.getText().toString();
        // Both checks compare against the empty string, so input made only of spaces passes.
        if (number.equals("") || pin.equals("")) {
            Toast.makeText(fragment.requireContext(), "Please Insert All Input!", Toast.LENGTH_SHORT).show();
            return;
        }
        UserSession account = (UserSession) session.element;
        // With no session the expected PIN is null, which never equals a String, so every PIN is
        // refused.
        if (!pin.equals(account != null ? account.getPin() : null)) {
            Toast.makeText(fragment.requireContext(), "Sorry! ভুল পিন দেওয়া হয়েছে !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button first keeps further taps from it out while the request starts.
        button.setEnabled(false);
        fragment.binding.offerProgressbar.setVisibility(View.VISIBLE);
        fragment.viewModel.sendPackageRequest(number, offer.getId());
        dialog.dismiss();
    }
}
