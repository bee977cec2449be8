/*
 * Navigation action from the home destination to the registration screen that passes a single
 * boolean under "registration_type", which is false when the action is built with no argument.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

public final class ToRegistrationAction implements NavDirections {


    public final boolean registrationType;

    public final int actionId;

    public ToRegistrationAction() {
        registrationType = false;
        // The action id is the same fixed resource in both constructors.
        actionId = R.id.action_navigation_home_to_registrationFragment;
    }

    public ToRegistrationAction(boolean registrationType) {
        this.registrationType = registrationType;
        actionId = R.id.action_navigation_home_to_registrationFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("registration_type", this.registrationType);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToRegistrationAction)) return false;
        ToRegistrationAction that = (ToRegistrationAction) other;
        // Only the flag is compared, because the action id cannot differ between instances.
        if (this.registrationType != that.registrationType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals, which looks only at the
        // flag.
        return this.registrationType ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionNavigationHomeToRegistrationFragment(registrationType=" + this.registrationType + ')';
    }
}
