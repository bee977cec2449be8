package app.rensaria

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.banking.ServerApiProvider.SERVER_API

class FetchAmountOfferCoroutine @JvmOverloads constructor(
    private val viewModel: RensaRiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //Try to get offer list from server
        val serverresponse = SERVER_API.getAmountOffers()
        // A null response skips the update entirely, while a response with no body posts
        // an empty list.
        serverresponse?.let {
            val offerlist = serverresponse.body() ?: emptyList()
            viewModel.offersLiveData.setValue(offerlist)
        }
    }

}
