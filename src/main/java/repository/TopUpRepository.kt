package repository

import app.banking.ServerApiProvider

/** The login screen's server calls that its view model makes itself. */
class TopUpRepository {
    /**
     * A null fcmToken is passed on as is, without a check here.
     */
    suspend fun registerDevice(androidId: String, fcmToken: String?) =
        ServerApiProvider.SERVER_API.registerDevice(androidId, fcmToken)
}
