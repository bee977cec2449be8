@file:JvmName("ThreadContextKt")

package ja

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // No thread context elements were updated, so there is nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in the reverse of the order the elements were updated.
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // The first thread context element found in the context is the one to restore
        val element = context.fold(null as Any?) { found, element ->
            found ?: if (element is ThreadContextElement<*>) element else null
        } as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // Counts the thread context elements; a single element is kept as itself
    if (oldState == null) oldState = context.fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // A lone element stands in for count 1, so two elements give 2 and three give 3.
            val i = count as? Int ?: 1
            if (i == 0) element else i + 1
        } else count
    }
    return when {
        oldState === 0 -> NO_THREAD_ELEMENTS
        // With several elements, each old value is saved at index i beside its element.
        oldState is Int -> context.fold(ThreadState(context, oldState)) { state, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>)
                val oldValue = element.updateThreadContext(state.context)
                state.values[state.i] = oldValue
                state.elements[state.i] = element as ThreadContextElement<Any?>
                state.i++
            }
            state
        }
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
