/*
 * Holds one reseller's details; balance and the active flag are strings, and type is a StockType.
 */
package app.banking

data class ShowReseller(
    var username: String,
    var name: String,
    var balance: String,
    var last_login: String,
    var is_active: String,
    var parent: String,
    var userid: String,
    var phone: String,
    var type: StockType
)
