package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melritec.topup.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {

    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };

    public static final int[] overlayAttrs = {
            R.attr.materialThemeOverlay
    };

    /**
     * Wraps the provided {@code context} in a themed wrapper carrying the overlay read from
     * {@code overlayAttrs}, unless the context already carries that overlay. A theme given through
     * {@code themeAttrs} is applied on top of the overlay.
     *
     * @return The wrapped context, or the given one when there is nothing to wrap.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // Zero means no overlay was found in the attributes, style attribute or style resource.
        int overlayId = a.getResourceId(0, 0);
        a.recycle();

        // This skips re-wrapping when the context's theme resource already is this overlay, so
        // repeated calls don't stack identical wrappers.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId == 0 || alreadyWrapped) {
            return context;
        }

        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, overlayId);
        TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
        int theme = themeA.getResourceId(0, 0);
        int materialTheme = themeA.getResourceId(1, 0);
        themeA.recycle();

        // android:theme takes precedence, and the app theme attribute is only a fallback.
        if (theme == 0) {
            theme = materialTheme;
        }
        if (theme != 0) {
            // The theme is applied with force so it overrides values the overlay set.
            contextWrapper.getTheme().applyStyle(theme, true);
        }

        return contextWrapper;
    }


}
