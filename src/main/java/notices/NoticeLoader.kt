package notices

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the server's notices into the notice screen's view model. */
class NoticeLoader(private val viewModel: NoticeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.notices.value = ServerApiProvider.SERVER_API.getNotices()
    }
}
