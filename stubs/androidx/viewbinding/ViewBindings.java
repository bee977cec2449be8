package androidx.viewbinding;

import android.view.View;

/** Stand-in for view binding's ViewBindings (androidx.databinding:viewbinding, not on Maven Central): findChildViewById only. */
public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Unlike the library, which searches only the children of rootView, this can also return
        // rootView itself when its own id matches.
        return (T) rootView.findViewById(id);
    }
}
