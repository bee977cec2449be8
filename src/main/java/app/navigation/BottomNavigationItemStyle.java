/*
 * Bottom navigation item view that only supplies its layout and default margin resources to
 * NavigationItemViewBase, which decides how they are used.
 */
package app.navigation;

import android.content.Context;

import com.melritec.topup.R;

import app.navigationbar.NavigationItemViewBase;

public final class BottomNavigationItemStyle extends NavigationItemViewBase {

    public BottomNavigationItemStyle(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }
}
