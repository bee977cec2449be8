package ya

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Suspends the caller and resumes it with [exception] thrown, the resumption
 * being dispatched through [Dispatchers.Default].
 */
public suspend fun suspendAndThrow(exception: Exception): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // Re-interception makes the exception surface on the coroutine's own dispatcher rather
            // than inside the scheduled runnable.
            continuation.intercepted().resumeWithException(exception)
        })
        // Always suspends; the caller only continues once the scheduled runnable resumes it with
        // the exception.
        COROUTINE_SUSPENDED
}
