package resellers

import app.banking.ServerApiProvider
import app.reseller.ui.ResellerViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the logged-in reseller's own resellers. */
class ResellerLoader(private val viewModel: ResellerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resellers.value = ServerApiProvider.SERVER_API.getMyResellers()
    }
}
