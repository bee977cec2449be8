package androidx.lifecycle;

/** ViewModelProvider under the name the decompiled code uses, with a as get; hands on to ViewModelProvider. */
public final class g0_2 {
    private final ViewModelProvider provider;

    public g0_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
