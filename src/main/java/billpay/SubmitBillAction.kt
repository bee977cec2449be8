package billpay

import app.banking.BillRequest
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Sends a bill to pay with the PIN the user typed; the answer goes to submitLiveData. */
class SubmitBillAction(
    private val request: BillRequest,
    private val viewModel: BillpayViewModel,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The typed PIN goes with the request; success or error, the response replaces
        // submitLiveData's value.
        viewModel.submitLiveData.value = ServerApiProvider.SERVER_API.sendBillRequest(request, pin)
    }
}
