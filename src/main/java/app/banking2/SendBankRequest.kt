package app.banking2

import app.banking.BankRequest
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Sends a bank transfer; the answer goes to bankRequestResult. */
class SendBankRequest(
    private val request: BankRequest,
    private val viewModel: BankingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bankRequestResult.value = ServerApiProvider.SERVER_API.sendBankRequest(request)
    }
}
