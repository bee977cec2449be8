/*
 * Describes one option with Float commission and charge values, an active flag and Float
 * min_amount and max_amount limits.
 */
package app.banking

data class MbankingOption(
    var id: String,
    var name: String,
    var commission: Float,
    var charge: Float,
    var is_active: Boolean,
    var max_amount: Float,
    var min_amount: Float
)
