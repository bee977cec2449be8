// Stand-in for Coil's coil.util.Logger (see coil.target.Target): called members only.
package coil.util

/**
 * A logger: [level] is its level, [log] writes an entry.
 */
interface Logger {
    val level: Int

    /**
     * Coil's log takes a tag, a priority, a message and a throwable; this one takes none.
     */
    fun log()
}
