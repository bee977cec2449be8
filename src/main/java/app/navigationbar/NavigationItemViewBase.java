package app.navigationbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * One item of a navigation bar: inflates the layout its subclass names and keeps the default
 * margin its subclass names.
 */
public abstract class NavigationItemViewBase extends FrameLayout {
    public final int itemDefaultMargin;

    public NavigationItemViewBase(Context context) {
        super(context);
        // These abstract methods are called from the constructor, before subclass fields are set,
        // so overrides must return constants.
        LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
        itemDefaultMargin = getResources().getDimensionPixelSize(getItemDefaultMarginResId());
    }

    public abstract int getItemLayoutResId();

    public abstract int getItemDefaultMarginResId();
}
