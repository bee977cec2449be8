package banking

import app.banking.ServerApiProvider
import app.banking2.BankingViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the banks that a bank transfer can go to. */
class LoadGatewaysCoroutine(private val viewModel: BankingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gatewayList.value = ServerApiProvider.SERVER_API.getBanks()
    }
}
