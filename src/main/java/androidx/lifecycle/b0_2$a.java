package androidx.lifecycle;

public final class b0_2$a extends x9.h_2 implements w9.a_2 {

    public final ViewModelStoreOwner viewModelStoreOwner;

    public b0_2$a(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        // Provides the value for b0_2.d and runs when that value is first needed.
        return a0_2.c(viewModelStoreOwner);
    }
}
