package registration

import app.registration.RegistrationViewModel
import app.registration.loadResellerTypes
import kotlinx.coroutines.CoroutineScope

/** Loads the reseller types for the registration screen's picker. */
class RegistrationCoroutine(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadResellerTypes()
}
