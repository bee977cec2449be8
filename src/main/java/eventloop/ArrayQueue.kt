package eventloop

/**
 * A ring buffer whose length is always a power of two; [TaskLoop] adds at [tail] and takes at [head].
 */
class ArrayQueue<T : Any> {
    /**
     * Starts with 16 slots, a power of two as the class requires. head and tail both start at slot
     * 0.
     */
    var elements = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0
}
