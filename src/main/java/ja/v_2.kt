package ja

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The old values of several thread context elements ([b]), beside their elements ([c]); [d] is the
 * next free index.
 */
@Suppress("UNCHECKED_CAST")
class v_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField val b: Array<Any?> = arrayOfNulls(n)
    @JvmField val c: Array<ThreadContextElement<Any?>> = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>
    @JvmField var d = 0
}
