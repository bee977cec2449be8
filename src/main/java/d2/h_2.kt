package d2

/**
 * A logger: [a] is its level, [b] writes an entry.
 */
interface h_2 {
    fun a(): Int

    fun b()
}
