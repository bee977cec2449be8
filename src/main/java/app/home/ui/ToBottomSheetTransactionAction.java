/*
 * Navigation action from the home destination to the transaction bottom sheet, carrying a title
 * and a balance flag. getArguments packs them into a Bundle under "title" and "is_balance".
 * equals, hashCode and toString compare and print only those two values, so two actions with the
 * same title and flag are interchangeable.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToBottomSheetTransactionAction implements NavDirections {

    public final String title;

    public final boolean isBalance;

    public final int actionId;

    public ToBottomSheetTransactionAction() {
        // The no-argument form gives the title "topup" and isBalance true.
        title = "topup";
        isBalance = true;
        // Both constructors set the same fixed action id, so it plays no part in equals or
        // hashCode.
        actionId = R.id.action_navigation_home_to_bottomSheetTransactionFragment;
    }

    public ToBottomSheetTransactionAction(String title, boolean isBalance) {
        this.title = title;
        this.isBalance = isBalance;
        actionId = R.id.action_navigation_home_to_bottomSheetTransactionFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("title", this.title);
        result.putBoolean("is_balance", this.isBalance);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToBottomSheetTransactionAction)) return false;
        ToBottomSheetTransactionAction that = (ToBottomSheetTransactionAction) other;
        // Null-safe comparison, so two null titles count as equal.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.isBalance != that.isBalance) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // title is never null here: the no-argument constructor and the only caller pass a literal.
        int result = this.title.hashCode();
        // Title hash times 31, plus 1 for true or 0 for false, so actions that are equal by equals
        // also hash equal.
        result = result * 31 + (this.isBalance ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavigationHomeToBottomSheetTransactionFragment(title=" + this.title + ", isBalance=" + this.isBalance + ')';
    }
}
