/*
 * Holds one history record linking an MbankingOption and an MbankingGateway to its amount, number,
 * message, commission, charge, balances before and after, cost, time and status, each stored as a
 * String.
 */
package app.banking

data class MbankingHistory(
    var id: String,
    var username: String,
    var amount: String,
    var option: MbankingOption,
    var gateway: MbankingGateway,
    var number: String,
    var message: String,
    var commission: String,
    var charge: String,
    var pre_balance: String,
    var post_balance: String,
    var cost: String,
    var time: String,
    var status: String
)
