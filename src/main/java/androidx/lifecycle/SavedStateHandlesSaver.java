package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import kotlin.LazyKt;

import java.util.Map;
import java.util.Set;

import androidx.savedstate.SavedStateRegistry;

import kotlin.Lazy;

/**
 * Saves and restores the state of the handles held by the lazily created SavedStateHandlesVM under
 * one registry key. A copy of lifecycle's SavedStateHandlesProvider, whose name the library's own
 * class holds in this package.
 */
public final class SavedStateHandlesSaver implements SavedStateRegistry.SavedStateProvider {

    public final SavedStateRegistry savedStateRegistry;

    public final Lazy viewModel;

    /**
     * True once performRestore() has consumed the registry's state; saveState() clears it.
     */
    public boolean restored;

    /**
     * Null when the registry held nothing under the key.
     */
    public Bundle restoredState;

    public SavedStateHandlesSaver(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        this.viewModel = LazyKt.lazy(new ViewModelLoader(viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            // Restored entries go in first, so a live handle's fresh state under the same key
            // overwrites them, and handles not yet recreated keep theirs.
            bundle.putAll(bundle2);
        }
        // Reading the lazy value creates the holder here if performRestore() has not.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) ((SavedStateHandlesVM) this.viewModel.getValue()).getHandles().entrySet()) {
            String str = (String) entry.getKey();
            Bundle state = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Handles whose state equals Bundle.EMPTY get no entry.
            if (!Intrinsics.areEqual(state, Bundle.EMPTY)) {
                bundle.putBundle(str, state);
            }
        }
        // Clearing restored lets the next performRestore() call read restored state from the registry
        // again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            // Runs at most once until saveState() resets restored.
            this.restoredState = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.restored = true;
            // Forces the lazily created holder to be initialised.
            SavedStateHandlesVM value = (SavedStateHandlesVM) this.viewModel.getValue();
        }
    }

    /** The lazy initializer of viewModel: the owner's SavedStateHandlesVM. */
    public static final class ViewModelLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public final ViewModelStoreOwner viewModelStoreOwner;

        public ViewModelLoader(ViewModelStoreOwner viewModelStoreOwner) {
            super(0);
            this.viewModelStoreOwner = viewModelStoreOwner;
        }

        @Override
        public final Object invoke() {
            // Provides the value for viewModel and runs when that value is first needed.
            return SavedStateHandleSupport.getSavedStateHandlesVM(viewModelStoreOwner);
        }
    }
}
