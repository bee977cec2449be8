package androidx.lifecycle;

public final class b0_2$a extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ViewModelStoreOwner viewModelStoreOwner;

    public b0_2$a(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Provides the value for b0_2.d and runs when that value is first needed.
        return SavedStateHandleSupport.getSavedStateHandlesVM(viewModelStoreOwner);
    }
}
