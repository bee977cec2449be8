@file:JvmName("s_2")

package ja

import kotlinx.coroutines.ThreadContextElement as h1_2
import h7.h0_2
import kotlin.coroutines.CoroutineContext

@JvmField
val a = h0_2("NO_THREAD_ELEMENTS")

fun a(context: CoroutineContext, oldState: Any?) {
    // No thread context elements were updated, so there is nothing to restore.
    if (oldState === a) return
    if (oldState is v_2) {
        // Restore in the reverse of the order the elements were updated.
        for (i in oldState.c.indices.reversed()) {
            val element = oldState.c[i]
            element.restoreThreadContext(context, oldState.b[i])
        }
    } else {
        // The first thread context element found in the context is the one to restore
        val element = context.fold(null as Any?) { found, element ->
            found ?: if (element is h1_2<*>) element else null
        } as h1_2<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun b(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // Counts the thread context elements; a single element is kept as itself
    if (oldState == null) oldState = context.fold<Any?>(0) { count, element ->
        if (element is h1_2<*>) {
            // A lone element stands in for count 1, so two elements give 2 and three give 3.
            val i = count as? Int ?: 1
            if (i == 0) element else i + 1
        } else count
    }
    return when {
        oldState === 0 -> a
        // With several elements, each old value is saved at index d beside its element.
        oldState is Int -> context.fold(v_2(context, oldState)) { state, element ->
            if (element is h1_2<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as h1_2<Any?>)
                val oldValue = element.updateThreadContext(state.a)
                state.b[state.d] = oldValue
                state.c[state.d] = element as h1_2<Any?>
                state.d++
            }
            state
        }
        else -> (oldState as h1_2<Any?>).updateThreadContext(context)
    }
}
