package notices

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the server's notices into the notice screen's view model. */
class NoticeLoader @JvmOverloads constructor(private val viewModel: NoticeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * setValue needs the main thread, so this must be launched on a main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failed answers are stored too; the observer then shows the HTTP code.
        viewModel.notices.value = ServerApiProvider.SERVER_API.getNotices()
    }
}
