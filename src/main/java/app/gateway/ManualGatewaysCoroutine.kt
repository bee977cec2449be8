/*
 * Suspend block that loads manual gateways from the server API into the view model's banksResult.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import app.banking.ServerApiProvider

class ManualGatewaysCoroutine (
    private val viewModel: GatewayListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null response leaves banksResult unchanged.
        ServerApiProvider.SERVER_API.getManualGateways()?.let { viewModel.banksResult.setValue(it) }
    }






}
