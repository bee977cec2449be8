package app.home.ui

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Reloads the reseller with fresh balances for home; the answer goes to results. */
class LoadDataCoroutine(
    private val deviceId: String,
    private val viewModel: HomeViewModel,
    private val fcmToken: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // fcmToken is sent as given, null included. Setting results here requires a main-thread
        // scope.
        viewModel.results.value = ServerApiProvider.SERVER_API.getHomeData(deviceId, fcmToken)
    }
}
