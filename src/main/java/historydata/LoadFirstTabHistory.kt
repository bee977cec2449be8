package historydata

import app.banking.ServerApiProvider
import app.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the flexi history for the history screen's tab into firstTabHistory. */
class LoadFirstTabHistory(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.firstTabHistory.value = ServerApiProvider.SERVER_API.getFlexiHistory()
    }
}
