package historydata

import app.banking.ServerApiProvider
import app.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the mobile-banking history for the history screen's tab into secondTabHistory. */
class LoadSecondTabHistory(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.secondTabHistory.value = ServerApiProvider.SERVER_API.getMbankingHistory()
    }
}
