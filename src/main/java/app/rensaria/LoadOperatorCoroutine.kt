package app.rensaria

import android.app.Application
import android.util.Log
import androidx.lifecycle.s_2
import app.banking.Operator
import app.banking.PreferenceStore
import app.banking.ServerApiProvider.SERVER_API

class LoadOperatorCoroutine(
    private val viewModel: RensaRiaViewModel
) {
    /**
     * Offers are cached locally before being published, so both copies always hold the same list.
     */
    suspend operator fun invoke() {
        val serverresponse = SERVER_API.getOperators()
        serverresponse?.let {

            val opList = serverresponse.body()!!
            Log.e(viewModel.tag, "getOperatorList: Operator from Server")
            // Every operator is stored and posted unselected, so no stale selection survives a
            // reload.
            opList.forEach { it.set_selected(false) }
            val json2save = j8.i_2().f(opList)
            // The cache key is shared with whoever reads the offline operator list; renaming it
            // orphans the saved copy.
            PreferenceStore.save_string("OPERATOR_LOCAL", json2save, viewModel.getApplication<Application>().baseContext)
            (viewModel.operatorsLiveData as s_2<List<Operator>>).j(opList)
        }
    }
}
