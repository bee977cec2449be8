/*
 * Fetches the logged-in reseller's own resellers and stores the full response in the view model's
 * resellers.
 */
package resellers

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import app.reseller.ui.ResellerViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads the logged-in reseller's own resellers. */
class ResellerLoader @JvmOverloads constructor(private val viewModel: ResellerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting value must happen on the main thread, so this block needs a main-thread
        // dispatcher.
        viewModel.resellers.value = ServerApiProvider.SERVER_API.getMyResellers()
    }
}
