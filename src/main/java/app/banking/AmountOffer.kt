/*
 * Mutable data record of five string fields, compared by value across all.
 */
package app.banking

data class AmountOffer (var id: String,var title: String,var amount: String,var commission: String,var code :String) {
}
