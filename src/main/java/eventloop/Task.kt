package eventloop

/**
 * A unit of work queued on a [TaskLoop].
 */
fun interface Task<T> {
    /**
     * A fun interface, so a lambda can stand in for a Task.
     */
    fun run()
}
