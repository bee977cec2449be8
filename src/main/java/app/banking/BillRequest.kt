/*
 * Carries a bill payment's eight fields as mutable strings, amount included, with generated
 * equality and copy.
 */
package app.banking

data class BillRequest(
        var account_number: String,
        var bill_date: String,
        var biller_name: String,
        var biller_phone: String,
        var bill_provider: String,
        var amount: String,
        var phone: String,
        var area: String)
