package app.registration

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Registers a new reseller, at the chosen level, under the logged-in reseller; the answer goes to registrationResult. */
class RegisterJob @JvmOverloads constructor(
    private val viewModel: RegistrationViewModel,
    private val phone: String,
    private val password: String,
    private val pin: String,
    private val username: String,
    private val email: String,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model takes the values in a different order from the constructor: username, email,
     * phone, type, password, pin. Swapping strings here would compile.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.createUnderReseller(username, email, phone, type, password, pin)
}
