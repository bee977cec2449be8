/*
 * Holds one bill payment record: its BillProvider, plus account, amount, charge, balance, status
 * and time fields stored as strings.
 */
package app.banking

data class BillHistory(
    var bill_provider: BillProvider,
    var biller_name: String,
    var account_number: String,
    var mobile: String,
    var amount: String,
    var charge: String,
    var status: String,
    var time: String,
    var bill_date: String,
    var area: String,
    var message: String,
    var cost: String,
    var prebalance: String,
    var postbalance: String
)
