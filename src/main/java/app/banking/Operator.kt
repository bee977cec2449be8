/*
 * Holds one operator's name, code and logo, active and selected flags, a Double commission and
 * amount_off kept as a String.
 */
package app.banking

data class Operator(
    var id: Int,
    var name: String,
    var code: String,
    var is_active: Boolean,
    var amount_off: String,
    var logo: String,
    var is_selected:Boolean,
    var commission:Double
)
