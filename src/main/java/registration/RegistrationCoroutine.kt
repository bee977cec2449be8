/*
 * When launched, runs the registration view model's loadResellerTypes extension and returns its
 * result. The block completes only after that suspend call finishes.
 */
package registration

import kotlin.coroutines.Continuation
import app.registration.RegistrationViewModel
import app.registration.loadResellerTypes
import kotlinx.coroutines.CoroutineScope

/** Loads the reseller types for the registration screen's picker. */
class RegistrationCoroutine @JvmOverloads constructor(private val viewModel: RegistrationViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadResellerTypes()
}
