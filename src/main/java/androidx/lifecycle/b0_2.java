package androidx.lifecycle;

import android.os.Bundle;

import g5.n2_2;

import java.util.Map;
import java.util.Set;

/**
 * Saves and restores the state of the handles held by the lazily created c0_2 under one registry
 * key.
 */
public final class b0_2 implements g1.a_2.b_2 {

    public final g1.a_2 a;

    public final n9.g_2 d;

    public boolean b;

    public Bundle c;

    public b0_2(g1.a_2 savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        w.e_2.g(savedStateRegistry, "savedStateRegistry");
        w.e_2.g(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateRegistry;
        this.d = (n9.g_2) n2_2.j(new b0_2$a(viewModelStoreOwner));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.c;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((c0_2) this.d.getValue()).d.entrySet()) {
            String str = (String) entry.getKey();
            Bundle state = ((z) entry.getValue()).e.a();
            // Handles whose state equals Bundle.EMPTY get no entry.
            if (!w.e_2.b(state, Bundle.EMPTY)) {
                bundle.putBundle(str, state);
            }
        }
        // Clearing b lets the next b() call read restored state from the registry again.
        this.b = false;
        return bundle;
    }

    public final void b() {
        if (!this.b) {
            // Runs at most once until a() resets b.
            this.c = this.a.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.b = true;
            // Forces the lazily created holder to be initialised.
            c0_2 value = (c0_2) this.d.getValue();
        }
    }
}
