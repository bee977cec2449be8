package billpay

import app.banking.BillRequest
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Sends a bill to pay; the answer goes to submitLiveData. */
class SubmitBillAction(
    private val request: BillRequest,
    private val viewModel: BillpayViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitLiveData.value = ServerApiProvider.SERVER_API.sendBillRequest(request)
    }
}
