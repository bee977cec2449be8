/*
 * Suspend block that loads every gateway from the server API into the view model.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import app.banking.ServerApiProvider

class AllGatewaysCoroutine(
    private val viewModel: GatewayListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null response leaves gatewaysResult untouched.
        ServerApiProvider.SERVER_API.getAllGateways()?.let { viewModel.gatewaysResult.setValue(it) }
    }






}
