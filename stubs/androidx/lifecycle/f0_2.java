package androidx.lifecycle;

/** ViewModel under the name the decompiled code extends. */
public abstract class f0_2 extends ViewModel {
}
