/*
 * Fetches the mobile-banking history through the shared server API and stores the whole response
 * in the view model's secondTabHistory.
 */
package historydata

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import app.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the mobile-banking history for the history screen's tab into secondTabHistory. */
class LoadSecondTabHistory @JvmOverloads constructor(private val viewModel: HistoryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigning value calls LiveData.setValue, which must run on the main thread, so this
        // block needs a main-thread dispatcher.
        viewModel.secondTabHistory.value = ServerApiProvider.SERVER_API.getMbankingHistory()
    }
}
