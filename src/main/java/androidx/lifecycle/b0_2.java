package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import kotlin.LazyKt;

import java.util.Map;
import java.util.Set;

import androidx.savedstate.SavedStateRegistry;

import kotlin.Lazy;

/**
 * Saves and restores the state of the handles held by the lazily created c0_2 under one registry
 * key.
 */
public final class b0_2 implements SavedStateRegistry.SavedStateProvider {

    public final SavedStateRegistry a;

    public final Lazy d;

    public boolean b;

    public Bundle c;

    public b0_2(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateRegistry;
        this.d = LazyKt.lazy(new b0_2$a(viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.c;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) (Set) ((SavedStateHandlesVM) this.d.getValue()).getHandles().entrySet()) {
            String str = (String) entry.getKey();
            Bundle state = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Handles whose state equals Bundle.EMPTY get no entry.
            if (!Intrinsics.areEqual(state, Bundle.EMPTY)) {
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
            this.c = this.a.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.b = true;
            // Forces the lazily created holder to be initialised.
            SavedStateHandlesVM value = (SavedStateHandlesVM) this.d.getValue();
        }
    }
}
