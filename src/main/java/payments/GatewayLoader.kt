/*
 * Fetches the mobile-banking gateways with their options and stores the response in the view
 * model's gateways.
 */
package payments

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the mobile-banking gateways with their options. */
class GatewayLoader @JvmOverloads constructor(private val viewModel: MbankingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting value must happen on the main thread, so this block needs a main-thread
        // dispatcher.
        viewModel.gateways.value = ServerApiProvider.SERVER_API.getMbankingGateways()
    }
}
