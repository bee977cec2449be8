package app.gateway

import app.banking.ServerApiProvider

class AllGatewaysCoroutine(
    private val viewModel: SelectGatewayViewModel
) {

    suspend fun run(){
        // A null reply leaves gatewaysResult untouched; only non-null results are passed on.
        ServerApiProvider.SERVER_API.getAllGateways()?.let { viewModel.gatewaysResult.j(it) }
    }






}
