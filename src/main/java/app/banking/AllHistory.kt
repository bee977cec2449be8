/*
 * Mutable data record of history entry fields, all strings except operator; equality compares
 * every constructor property.
 */
package app.banking

/**
 * Omitting service needs named arguments, since every later parameter lacks a default.
 */
data class AllHistory(var number: String,var amount :String,var cost :String,var service: String = "Rensaria"
                            ,var is_prepaid: String,var sender: String,var prebalance: String,var postbalance: String,var commission: String,var time: String,var trans_id: String
                            ,var status: String,var message: String,
                            var username: String,var operator: Operator,var id: String) {


}
