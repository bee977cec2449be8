/*
 * Mutable data holder for one offer's fields, including its operator.
 */
package app.banking

data class OfferItem(var amount:String,var title: String,var commission: String,var operator: Operator,var id:String,var duration:String,var location: String)
