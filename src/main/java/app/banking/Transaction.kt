/*
 * Holds one transaction record, storing every field, including amounts and balances, as text.
 */
package app.banking

data class Transaction(
    var amount: String,
    var cost: String,
    var message: String,
    var type: String,
    var module: String,
    var date: String,
    var pre_balance: String,
    var post_balance: String
)
