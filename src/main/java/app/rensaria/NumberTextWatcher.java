/*
 * Watches the number field of RensaRiaFragment and picks an operator from the first three
 * characters as they are typed. Known prefixes call selectOperator with a fixed code. Any other
 * prefix clears the selection, shows a toast and resets the field to "01".
 */
package app.rensaria;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.melritec.topup.ui.rensaria.RensaRiaFragment;

import com.melritec.topup.databinding.FlexiLoadBinding;

public final class NumberTextWatcher implements TextWatcher {

    public final RensaRiaFragment fragment;

    public NumberTextWatcher(RensaRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        Log.e(fragment.title, charSequence.toString());

        // Fewer than three characters leaves the selection untouched; for example "01" does
        // nothing, while "0171" selects GP.
        if (charSequence.length() >= 3) {
            String prefix = charSequence.toString().substring(0, 3);

            switch (prefix) {
                case "017":
                case "013":
                    fragment.selectOperator("GP");
                    break;

                case "019":
                case "014":
                    fragment.selectOperator("BL");
                    break;

                case "018":
                    fragment.selectOperator("RB");
                    break;

                case "016":
                    fragment.selectOperator("AT");
                    break;

                case "015":
                    fragment.selectOperator("TT");
                    break;

                default:
                    fragment.clearOperatorSelection();
                    Toast.makeText(fragment.getActivity(), "Invalid Number !!", Toast.LENGTH_SHORT).show();
                    FlexiLoadBinding binding = fragment.binding;
                    // If this watcher is attached to numberInput, the reset calls it again with
                    // "01", which is under three characters, so the reset stops there.
                    binding.numberInput.setText("01");
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
