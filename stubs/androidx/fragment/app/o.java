package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

/**
 * androidx Fragment under the name the decompiled screens extend, with the short names their
 * callers use for Fragment's own methods; each hands on to the real one.
 */
public class o extends Fragment {
    public final Context h0() {
        return requireContext();
    }

    public final FragmentActivity g0() {
        return requireActivity();
    }

    public final FragmentActivity w() {
        return getActivity();
    }

    public final Context y() {
        return getContext();
    }

    public final LifecycleOwner H() {
        return getViewLifecycleOwner();
    }

    public final Resources F() {
        return getResources();
    }

    public final void o0(Intent intent) {
        startActivity(intent);
    }
}
