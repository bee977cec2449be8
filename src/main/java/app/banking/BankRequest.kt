/*
 * Groups the bank, branch, account and amount fields of a request, all kept as strings.
 */
package app.banking

data  class BankRequest(
    var bank_id:String,
    var name:String,
    var zilla:String,
    var branch:String,
    var account_number:String,
    var amount:String,
    var mobile:String
)
