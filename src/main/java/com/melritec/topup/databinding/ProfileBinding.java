/*
 * Binds the profile screen: a ConstraintLayout root holding the profile image, name, reseller
 * level and stock balance texts, a progress bar, three change cards and a sign-out button. inflate
 * builds the tree, and bind performs nine lookups, each able to abort with an exception that names
 * the missing resource. The resulting object only holds references; it sets no listeners or text,
 * leaving that to the caller.
 */
package com.melritec.topup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritec.topup.R;

/**
 * View binding for res/layout/profile_fragment.xml: its root and the views that callers read.
 */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final ImageView profileImage;
    public final TextView profileName;
    public final TextView reselelrLevel;
    public final TextView stockBalance;
    public final ProgressBar progressBar; // also read as progressBar4, loadingView
    public final CardView nameChangeCard;
    public final CardView pinChangecard;
    public final CardView passwordChangecard;
    public final Button signout;

    /**
     * Parameter order follows bind's lookup order (name, password and pin cards, then image, name,
     * progress, level, button, balance) and differs from the field declarations; several
     * neighbouring parameters share a type, so a swap compiles silently.
     */
    public ProfileBinding(ConstraintLayout root, CardView nameChangeCard, CardView passwordChangecard, CardView pinChangecard, ImageView profileImage, TextView profileName, ProgressBar progressBar, TextView reselelrLevel, Button signout, TextView stockBalance) {
        this.root = root;
        this.nameChangeCard = nameChangeCard;
        this.passwordChangecard = passwordChangecard;
        this.pinChangecard = pinChangecard;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.progressBar = progressBar;
        this.reselelrLevel = reselelrLevel;
        this.signout = signout;
        this.stockBalance = stockBalance;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent with a null parent throws NullPointerException at addView; inflation itself
     * never attaches, so bind sees the layout root.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileBinding bind(View rootView) {
        int id;
        missingId: {
            // findViewById searches the whole tree below rootView, so these views may sit at any
            // depth, and if an id repeats the first match found is taken.
            id = R.id.name_change_card;
            CardView nameChangeCard = rootView.findViewById(id);
            if (nameChangeCard == null) {
                break missingId;
            }
            id = R.id.password_changecard;
            CardView passwordChangecard = rootView.findViewById(id);
            if (passwordChangecard == null) {
                break missingId;
            }
            id = R.id.pin_changecard;
            CardView pinChangecard = rootView.findViewById(id);
            if (pinChangecard == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.profileName;
            TextView profileName = rootView.findViewById(id);
            if (profileName == null) {
                break missingId;
            }
            id = R.id.progressBar4;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.reselelr_level;
            TextView reselelrLevel = rootView.findViewById(id);
            if (reselelrLevel == null) {
                break missingId;
            }
            id = R.id.signout;
            Button signout = rootView.findViewById(id);
            if (signout == null) {
                break missingId;
            }
            id = R.id.stockBalance;
            TextView stockBalance = rootView.findViewById(id);
            if (stockBalance == null) {
                break missingId;
            }
            // Nine non-null views reach this point; a root that is not a ConstraintLayout still
            // fails here with ClassCastException.
            return new ProfileBinding((ConstraintLayout) rootView, nameChangeCard, passwordChangecard, pinChangecard, profileImage, profileName, progressBar, reselelrLevel, signout, stockBalance);
        }
        // Example: if pin_changecard is absent, the two card lookups before it succeed, id stays
        // at R.id.pin_changecard, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
