/*
 * Navigation action from the home destination to the send-money screen that passes a number string
 * under "number". Only the no-argument constructor exists, so every instance carries an empty
 * number and the same action id. As a result, all instances are equal and share one hash.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToSendMoneyAction implements NavDirections {


    public final String number;

    public final int actionId;

    public ToSendMoneyAction() {
        number = "";
        actionId = R.id.action_navigation_home_to_sendMoneyFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("number", this.number);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToSendMoneyAction)) return false;
        ToSendMoneyAction that = (ToSendMoneyAction) other;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Never null here, because the only constructor assigns a literal.
        return this.number.hashCode();
    }

    @Override
    public String toString() {
        return "ActionNavigationHomeToSendMoneyFragment(number=" + this.number + ")";
    }
}
