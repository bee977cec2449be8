package app.gateway

import app.banking.ServerApiProvider

class ManualGatewaysCoroutine (
    private val viewModel: SelectGatewayViewModel
) {

    suspend fun run(){
        // A null reply leaves banksResult untouched; only non-null results are passed on.
        ServerApiProvider.SERVER_API.getManualGateways()?.let { viewModel.banksResult.j(it) }
    }






}
