/*
 * Coroutine body: one server call for the bill history, whose whole response is set on
 * billHistoryLiveData for observers.
 */
package billpay

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the reseller's bill history. */
class LoadBillHistoryAction(private val viewModel: BillpayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billHistoryLiveData.value = ServerApiProvider.SERVER_API.getBillHistory()
    }
}
