/*
 * A coroutine block whose invoke posts the bank transfer and stores the Response in
 * bankRequestResult.
 */
package app.banking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends a bank transfer; the answer goes to bankRequestResult. */
class SendBankRequest @JvmOverloads constructor(
    private val request: BankRequest,
    private val viewModel: BankingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No pin is passed, so sendBankRequest's default, the session's PIN, is sent.
        viewModel.bankRequestResult.value = ServerApiProvider.SERVER_API.sendBankRequest(request)
    }
}
