/*
 * Navigation action from the home destination to the package screen, carrying a drive flag and a
 * title; the no-argument form uses true and a fixed Bengali title. Arguments go into a Bundle
 * under "is_drive" and "title", and equality and hashing use only those two fields.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melritec.topup.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToPackageAction implements NavDirections {
    public final boolean isDrive;

    public final String title;

    public final int actionId;

    public ToPackageAction() {
        isDrive = true;
        title = "ড্রাইভ অফার";
        actionId = R.id.action_navigation_home_to_packageFragment;
    }


    public ToPackageAction(boolean isDrive, String title) {
        this.isDrive = isDrive;
        this.title = title;
        actionId = R.id.action_navigation_home_to_packageFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("is_drive", this.isDrive);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToPackageAction)) return false;
        ToPackageAction that = (ToPackageAction) other;
        if (this.isDrive != that.isDrive) return false;
        // Null-safe title comparison.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Flag first, then title: true with title t gives 31 + t.hashCode(), false gives
        // t.hashCode(); a null title throws NullPointerException.
        int result = this.isDrive ? 1 : 0;
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavigationHomeToPackageFragment(isDrive=" + this.isDrive + ", title=" + this.title + ')';
    }
}
