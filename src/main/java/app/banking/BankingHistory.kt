/*
 * Holds one banking history record as a mutable data class that keeps every field, including
 * amounts and balances, as text.
 */
package app.banking

data class BankingHistory(
     var id: String,
     var amount: String,
     var cost: String,
     var message: String,
     var account_number: String,
     var bank: String,
     var status: String,
     var time: String,
     var pre_balance: String,
     var post_balance: String,
     var commission: String,
     var charge: String,
     var accountant_name: String
)
