/*
 * Sends a phone number and an amount to the server as an amount-offer request and turns the
 * outcome into a ViewModelResponse posted to the view model's result LiveData. A response that is
 * not successful posts an error result carrying the response code and returns early. Otherwise the
 * body's status chooses between a success result and a failed result, and both carry the server's
 * response text.
 */
package app.rensaria

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.banking.ServerApiProvider.SERVER_API
import app.banking.ViewModelResponse
import app.banking.ResponseStatus

class SendAmountOfferCoroutine @JvmOverloads constructor( private val phoneNumber: String, private val amount: String,
                                private val viewModel: RensaRiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resp = SERVER_API.sendAmountOfferRequest(
            phoneNumber,amount
        )
        // The response code is interpolated into the error message so the user sees which status
        // came back. The result is still flagged false like the other outcomes.
        if (!resp?.isSuccessful!!) { //Hande Network Problem here
            viewModel.resultLiveData.setValue(
                ViewModelResponse(
                    "\u09b8\u09ae\u09b8\u09cd\u09af\u09be hoyeche!",
                    "\u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09aa\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 \u0964 \u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae \u0995\u09cb\u09a1\u0983 ${resp?.code()}",
                    ResponseStatus.error,
                    false
                )
            )
            // Returning here means the body is read only for successful responses.
            return
        }
        val jsonresponse = resp?.body()!!
        // The comparison ignores case, so "success", "SUCCESS" and "Success" all give
        // ResponseStatus.succes. Any other status gives ResponseStatus.failed, with the server's
        // text passed through unchanged.
        val response  = if (jsonresponse.status.equals("success", true)) ViewModelResponse(
            "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09b8\u09ab\u09b2 hoyeche!",
            jsonresponse.response,
            ResponseStatus.succes,
            false
        ) else ViewModelResponse(
            "\u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7",
            jsonresponse.response,
            ResponseStatus.failed,
            false
        )
        viewModel.resultLiveData.setValue(response)
    }

}
