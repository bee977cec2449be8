package eventloop

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loop base that keeps a FIFO [Task] queue next to the dispatching
 * done by [CoroutineDispatcher].
 *
 * Tasks are enqueued with [enqueue] and dequeued one-by-one via
 * [runNextTask].
 *
 * Also keeps an acquire/release use count: [acquire] adds one unit
 * (or [SINGLE_SHOT] for an exclusive acquire), [release] takes
 * the same unit off again.
 *
 * @see CoroutineDispatcher
 * @see Task
 */
public abstract class TaskLoop : CoroutineDispatcher() {
    /**
     * Task queue. Allocated lazily on the first [enqueue] call.
     */
    public var taskQueue: ArrayQueue<Task<*>>? = null

    /**
     * Enqueue a task to be executed by [runNextTask].
     */
    public fun enqueue(task: Task<*>) {
        var queue = taskQueue
        if (queue == null) {
            queue = ArrayQueue()
            taskQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask keeps the tail in range because the array length is always a power of two. For
        // example, with 16 slots a tail of 15 wraps to 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Ring buffer is full: double it and unwrap the elements from head onwards.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // This copies head..end to the front of the new array, and the next line appends
            // 0..head after it. Together they keep FIFO order starting at index 0.
            elements.copyInto(grown, startIndex = head)
            elements.copyInto(grown, destinationOffset = elements.size - head, endIndex = head)
            queue.elements = grown
            queue.head = 0
            // The old array was exactly full, so after unwrapping there are size elements and the
            // next free slot is at size.
            queue.tail = size
        }
    }

    /**
     * Dequeue and run the next [Task] if one is pending.
     *
     * @return `true` if a task was run, `false` if the queue was empty
     *   or had never been initialized.
     */
    public fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val element = elements[head]
        // Clearing the slot drops the reference so a finished task is not kept alive by the
        // buffer.
        elements[head] = null
        // Same power-of-two wrap as in enqueue.
        queue.head = (head + 1) and (elements.size - 1)
        val next = element as Task<*>
        next.run()
        return true
    }

    // ── Ref-counted acquire/release ───────────────────────────────────────

    public var count = 0L

    /**
     * Set by a non-exclusive [acquire]; makes [release] call [shutdown]
     * once the count drops to zero.
     */
    public var closeRequested = false

    public fun unit(isExclusive: Boolean): Long =
        if (isExclusive) SINGLE_SHOT else 1L

    public fun acquire(orExclusive: Boolean) {
        // An exclusive unit is 2^32, so up to 2^32 - 1 plain units fit below it without reaching
        // the exclusive threshold.
        count += unit(orExclusive)
        if (!orExclusive) {
            closeRequested = true
        }
    }

    /**
     * Called by [release] when the count is no longer positive and a
     * non-exclusive [acquire] has happened.
     */
    public open fun shutdown() {

    }

    /**
     * @return `true` while the count holds at least one exclusive unit.
     */
    public fun isActive() = count >= unit(true)

    public fun release(orExclusive: Boolean) {
        // Each release removes the unit that the acquire it pairs with added.
        count -= unit(orExclusive)
        // Shutdown is reached once the count is zero or below. Without a prior non-exclusive
        // acquire, nothing happens.
        if (count > 0L)
            return

        if (closeRequested) {
            shutdown()
        }
    }

    public companion object {
        /**
         * A shift of 32 keeps exclusive units in the high half and plain units in the low half.
         */
        protected val SINGLE_SHOT: Long = 1L.shl(32)
    }
}
