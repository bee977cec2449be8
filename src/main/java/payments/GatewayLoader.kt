package payments

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Loads the mobile-banking gateways with their options. */
class GatewayLoader(private val viewModel: MbankingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gateways.value = ServerApiProvider.SERVER_API.getMbankingGateways()
    }
}
