package handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Only another name for HandlerDispatcher. It adds no behaviour, so either name can be used.
 */
typealias FrameDispatcher = HandlerDispatcher

/**
 * A dispatcher that runs its work on [handler]; with [invokeImmediately] it runs work at once when
 * already on the handler's thread.
 */
fun HandlerBackedDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
