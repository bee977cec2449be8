package app.banking

/**
 * The logged-in reseller as the server sends it (OTP verify, device registration, home data,
 * reload), and the app's holder of the current one.
 */
data class UserSession(
    var username: String,
    var name: String,
    var phone: String,
    var photo: String?,
    var pin: String,
    var type: StockType?,
    var is_paid: Boolean,
    var balance: String,
    var drive_balance: String,
    var bank_balance: String,
    var status: String?,
    var response: String?
) {
    companion object {
        private var current: UserSession? = null

        @JvmStatic
        fun getInstance(): UserSession? = current

        @JvmStatic
        fun setInstance(session: UserSession?) {
            current = session
        }
    }
}
