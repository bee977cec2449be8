/*
 * Suspend block that sends a withdraw call with five string arguments and delivers the response to
 * the owner's result.
 */
package app.gateway

import kotlinx.coroutines.CoroutineScope
import app.banking.ServerApiProvider

/**
 * The five request strings are passed to withdraw in constructor order.
 */
class WithdrawCoroutine(
    private val request1 : String,
    private val request2 : String,
    private val request3 : String,
    private val request4 : String,
    private val request5 : String,
    private val owner : SingleResultViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not read; the work happens in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null withdraw response is dropped, and a null result also skips delivery.
        ServerApiProvider.SERVER_API.withdraw(
             request1,
             request2,
             request3,
             request4,
             request5)?.let { owner.result?.setValue(it) }
    }






}
