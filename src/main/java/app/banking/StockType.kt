package app.banking

/**
 * toString is overridden, so logs show the prefix "Type(" rather than "StockType(".
 */
data class StockType(
    var id: Int,
    var type: String,
    var title: String,
    var stock_balance: Float
) {
    // Printed under the short name "Type"
    override fun toString(): String =
        "Type(id=$id, type=$type, title=$title, stock_balance=$stock_balance)"
}
