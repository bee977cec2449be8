/*
 * Loads the operator list from the server, clears each operator's selection flag, saves the list
 * as JSON in preferences under "OPERATOR_LOCAL" and then posts it to the view model's operator
 * LiveData. A null response skips both saving and posting. A response without a body saves and
 * posts an empty list.
 */
package app.rensaria

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.util.Log
import com.google.gson.Gson
import app.banking.Operator
import app.banking.PreferenceStore
import app.banking.ServerApiProvider.SERVER_API

class LoadOperatorCoroutine @JvmOverloads constructor(
    private val viewModel: RensaRiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val serverresponse = SERVER_API.getOperators()
        serverresponse?.let {

            val opList = serverresponse.body() ?: emptyList()
            Log.e(viewModel.tag, "getOperatorList: Operator from Server")
            // The flag is reset before serializing, so both the saved JSON and the posted list
            // start with nothing selected.
            opList.forEach { it.is_selected = false }
            val json2save = Gson().toJson(opList)
            PreferenceStore.save_string("OPERATOR_LOCAL", json2save, viewModel.getApplication<Application>().baseContext)
            viewModel.operatorsLiveData.setValue(opList)
        }
    }
}
