/*
 * Holds one bank's details, with its amount limits, charge and commission kept as floats.
 */
package app.banking

data class Bank(
    var id: String,
    var name: String,
    var logo: String,
    var swift_code: String,
    var max_amount: Float,
    var min_amount: Float,
    var charge: Float,
    var commission: Float
)
