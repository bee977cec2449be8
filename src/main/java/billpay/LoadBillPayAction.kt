package billpay

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the billers that a bill can be paid to. */
class LoadBillPayAction(private val viewModel: BillpayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The response replaces the previous one, failed or not; ObserverCallback handles it.
        viewModel.billPayLiveData.value = ServerApiProvider.SERVER_API.getBillProviders()
    }
}
