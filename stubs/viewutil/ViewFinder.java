package viewutil;

import android.view.View;

/** View binding's ViewBindings.findChildViewById (androidx.viewbinding, not served) under the name the decompiled code calls it by. */
public final class ViewFinder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
