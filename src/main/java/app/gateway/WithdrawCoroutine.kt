package app.gateway

import app.banking.ServerApiProvider

class WithdrawCoroutine(
    private val request1 : String,
    private val request2 : String,
    private val request3 : String,
    private val request4 : String,
    private val request5 : String,
    private val owner : AddBalanceViewModel
) {

    suspend fun run(){
        // A null withdraw response is dropped, and a null withdrawResult also skips delivery.
        ServerApiProvider.SERVER_API.withdraw(
             request1,
             request2,
             request3,
             request4,
             request5)?.let { owner.withdrawResult?.j(it) }
    }






}
