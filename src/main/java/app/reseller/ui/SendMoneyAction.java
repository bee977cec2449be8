/*
 * Navigation directions from the resellers screen to the send-money screen, carrying one number
 * string. The fixed action id selects the navigation action, and getArguments packs the number
 * under the "number" key for the destination. Equality and hashing depend only on that number, so
 * two directions with the same number count as the same.
 */
package app.reseller.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

import kotlin.jvm.internal.Intrinsics;

public final class SendMoneyAction implements NavDirections {
    public final int actionId;

    public final String number;

    @Override
    public final String
    toString() {
        return "ActionMyResellersFragmentToSendMoneyFragment(number=" + this.number + ")";
    }

    public SendMoneyAction(String string) {
        this.number = string;
        // The same action id for every instance, which is why equals does not compare it.
        this.actionId = R.id.action_myResellersFragment_to_sendMoneyFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read this same "number" key; a null number is stored as a null
        // value.
        bundle.putString("number", this.number);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendMoneyAction)) {
            return false;
        }
        SendMoneyAction sendMoneyAction = (SendMoneyAction)object;
        // Compares number null-safely, so two instances that both hold null are equal.
        if (!Intrinsics.areEqual(this.number, sendMoneyAction.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }
}
