package banking

/** An online add-balance gateway as the server lists it. */
data class GatewayItem(
    var id: String,
    var title: String,
    var admin_number: String,
    var description: String,
    var minimum_amount: String,
    var logourl: String
)
