package app.navigation;

import android.view.View;

import app.insets.InsetsUtils;
import app.viewsupport.ViewSupport;
import app.viewsupport.WindowInsetsSupport;

public final class InitialPaddingListener implements InsetsUtils.OnApplyInsetsListener {
    @Override
    public final WindowInsetsSupport onApplyWindowInsets(View v, WindowInsetsSupport insets, InsetsUtils.InitialPadding paddingInfo) {
        paddingInfo.bottom += insets.getSystemWindowInsetBottom();

        boolean isRtl = ViewSupport.LayoutDirectionSupport.getLayoutDirection(v) == 1; // Check if the layout direction is RTL

        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();

        // Apply insets based on the layout direction
        paddingInfo.start += (isRtl ? systemWindowInsetRight : systemWindowInsetLeft);
        paddingInfo.end += (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);

        // Apply the padding settings
        ViewSupport.LayoutDirectionSupport.setPaddingRelative(v, paddingInfo.start, paddingInfo.top, paddingInfo.end, paddingInfo.bottom);

        return insets;
    }
}
