/*
 * Pairs a provider id and name with Float minimum and maximum amounts.
 */
package app.banking

data class BillProvider(
    var id: String,
    var name: String,
    var min_amount: Float,
    var max_amount: Float
)
