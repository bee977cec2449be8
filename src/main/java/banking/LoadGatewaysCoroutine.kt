/*
 * Launched as a coroutine body, it fetches the bank list from the server API once and sets the
 * whole response on the banking view model's gatewayList for its observers.
 */
package banking

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import app.banking.BankingViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the banks that a bank transfer can go to. */
class LoadGatewaysCoroutine @JvmOverloads constructor(private val viewModel: BankingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gatewayList.value = ServerApiProvider.SERVER_API.getBanks()
    }
}
