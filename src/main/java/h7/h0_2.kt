package h7

/**
 * A named marker value, compared by identity.
 */
class h0_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
