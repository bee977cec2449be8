/*
 * Mutable data record pairing string fields with a StockType, compared by value.
 */
package app.banking

data class SendMoneyReseller(var username: String,var name: String,var phone: String,var photo: String,var type: StockType
                             ,var status: String,var response: String) {
}
