package ja

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The old values of several thread context elements ([values]), beside their elements ([elements]);
 * [i] is the next free index.
 */
@Suppress("UNCHECKED_CAST")
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * values and elements line up: the element at index k saved the old value at k.
     */
    @JvmField val values: Array<Any?> = arrayOfNulls(n)
    @JvmField val elements: Array<ThreadContextElement<Any?>> = arrayOfNulls<ThreadContextElement<Any?>>(n) as Array<ThreadContextElement<Any?>>
    /**
     * This must stay below n, because both arrays are fixed in size when built.
     */
    @JvmField var i = 0
}
