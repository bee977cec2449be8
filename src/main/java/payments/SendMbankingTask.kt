package payments

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Sends a mobile-banking transfer through a gateway option; the answer goes to status. */
class SendMbankingTask(
    private val viewModel: MbankingViewModel,
    private val optionId: String,
    private val number: String,
    private val amount: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The strings go as typed; no amount parsing or checking happens here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // setValue requires the main thread, so launch this on a main dispatcher.
        viewModel.status.value = ServerApiProvider.SERVER_API.sendMbankingRequest(optionId, number, amount)
    }
}
