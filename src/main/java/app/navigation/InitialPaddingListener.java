/*
 * Adds the system window insets to a view's starting padding, on the bottom and the two sides, and
 * leaves the top unchanged. Left and right insets are mapped to start and end by layout direction.
 */
package app.navigation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

public final class InitialPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding paddingInfo) {
        paddingInfo.bottom += insets.getSystemWindowInsetBottom();

        // For example, with RTL, left inset 0 and right inset 48, start grows by 48 and end by 0.
        boolean isRtl = ViewCompat.getLayoutDirection(v) == 1; // Check if the layout direction is RTL

        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();

        // Apply insets based on the layout direction
        paddingInfo.start += (isRtl ? systemWindowInsetRight : systemWindowInsetLeft);
        paddingInfo.end += (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);

        // Apply the padding settings
        ViewCompat.setPaddingRelative(v, paddingInfo.start, paddingInfo.top, paddingInfo.end, paddingInfo.bottom);

        // The insets are passed on unchanged, so child views still receive them.
        return insets;
    }
}
