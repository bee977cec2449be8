package androidx.lifecycle;

import java.io.Closeable;

/**
 * 保持している {@link q9.f_2} をまとめてキャンセルする {@link Closeable} です。
 */
public final class d_2 implements Closeable, fa.w_2 {

    public final q9.f_2 p;

    @Override
    public final void close() {
        bb.c_2.d(p);
    }

    @Override
    public final q9.f_2 A() {
        return p;
    }

    /**
     * context must be non-null; A() returns it and close() passes it on.
     */
    public d_2(q9.f_2 context) {
        w.e_2.g(context, "context");
        this.p = context;
    }
}
