package ja

/**
 * A named marker value, compared by identity.
 */
class Symbol(@JvmField val symbol: String) {
    /**
     * Only the name is printed, and equality stays identity, so two Symbols with one name differ.
     */
    override fun toString(): String = "<$symbol>"
}
