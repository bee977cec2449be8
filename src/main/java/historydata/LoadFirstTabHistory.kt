package historydata

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import app.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the flexi history for the history screen's tab into firstTabHistory. */
class LoadFirstTabHistory @JvmOverloads constructor(private val viewModel: HistoryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * setValue on LiveData must run on the main thread, so this must be launched on a main-thread
     * dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole Response is stored, failed or not; observers check isSuccessful themselves.
        viewModel.firstTabHistory.value = ServerApiProvider.SERVER_API.getFlexiHistory()
    }
}
