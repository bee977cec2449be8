package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * 保持している {@link q9.f_2} をまとめてキャンセルする {@link Closeable} です。
 */
public final class d_2 implements Closeable, CoroutineScope {

    public final CoroutineContext p;

    @Override
    public final void close() {
        JobKt.cancel(p, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return p;
    }

    /**
     * context must be non-null; A() returns it and close() passes it on.
     */
    public d_2(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.p = context;
    }
}
