package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * 保持している {@link CoroutineContext} をまとめてキャンセルする {@link Closeable} です。
 * A copy of lifecycle's CloseableCoroutineScope, whose name the library's own class holds in this
 * package.
 */
public final class CloseableViewModelScope implements Closeable, CoroutineScope {

    public final CoroutineContext coroutineContext;

    @Override
    public final void close() {
        // Cancels the Job in the context, with no cause; a context without a Job is left as it is,
        // and calling close() again does nothing further.
        JobKt.cancel(coroutineContext, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * context must be non-null; getCoroutineContext() returns it and close() passes it on.
     */
    public CloseableViewModelScope(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.coroutineContext = context;
    }
}
