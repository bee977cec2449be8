/*
 * Bundles a number, an Int amount, an Int is_prepaid value and an Operator into one mutable
 * record.
 */
package app.banking

data class FlexiRequest(
        var number: String,
        var amount: Int,
        var is_prepaid: Int,
        var operator: Operator
)
