/*
 * Dispatches clicks by kind across several screens. Login navigates to the forgot-password screen,
 * and profile opens a name dialog prefilled from the session. Registration shows the loaded
 * reseller types as a pick list that sets the chosen type and fills the level field, and any other
 * kind reloads home.
 */
package clicks;

import android.view.ViewGroup;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.melritec.topup.R;
import com.melritec.topup.ui.home.HomeFragment;
import com.melritec.topup.ui.login.LoginFragment;
import com.melritec.topup.ui.profile.ProfileFragment;
import com.melritec.topup.ui.registration.RegistrationFragment;

import java.util.List;

import app.banking.StockType;
import app.banking.UserSession;

import profile.NameChangeClickListener;

/**
 * Clicks by kind: 3 login's forgot-password link, 4 profile's name card (name dialog), 5
 * registration's level field (type picker); without a kind, home's drive balance card (reload).
 */
public final class FlexiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FlexiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 0 reaches the default branch, so the target must be a HomeFragment.
     */
    public FlexiClickListener(Object target) {
        this(target, 0);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                NavHostFragment.findNavController((LoginFragment) target).navigate(R.id.action_navigation_login_to_forgetPasswordFragment);
                return;
            case 4: {
                ProfileFragment fragment = (ProfileFragment) target;
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.setContentView(R.layout.name_change_dialog);
                EditText nameEdit = dialog.findViewById(R.id.name_edit);
                UserSession session = UserSession.getInstance();
                // With no session the field is given null, which a TextView shows as empty.
                nameEdit.setText(session != null ? session.getName() : null);
                dialog.findViewById(R.id.change_name_button).setOnClickListener(new NameChangeClickListener(nameEdit, fragment, dialog));
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return;
            }
            case 5: {
                RegistrationFragment fragment = (RegistrationFragment) target;
                // The titles array follows the order of fragment.items, so the dialog's which
                // index maps straight back to the same type; e.g. tapping the second title picks
                // items.get(1). An empty list shows a dialog with no choices.
                List<StockType> types = fragment.items;
                String[] titles = new String[types.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = types.get(i).getTitle();
                }
                // The chosen level is the type the registration sends (currentStep).
                new AlertDialog.Builder(fragment.requireContext()).setTitle("\u09b0\u09bf\u09b8\u09c7\u09b2\u09be\u09b0 \u09b2\u09c7\u09ad\u09c7\u09b2")
                        .setItems(titles, (dialog, which) -> {
                            StockType type = types.get(which);
                            fragment.selectedTypeId = type.getId();
                            fragment.currentStep = type.getId();
                            // The field shows the title, while the fragment keeps only the id.
                            fragment.binding.resellerTypeEdittex.setText(type.getTitle());
                        }).show();
                return;
            }
            // Any kind other than 3, 4 and 5 falls here.
            default:
                ((HomeFragment) target).loadData();
        }
    }
}
