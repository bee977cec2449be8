package app.registration

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Registers a new reseller by themselves, with no level chosen; the answer goes to registrationResult. */
class RegisterFromArgumentsJob @JvmOverloads constructor(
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
        viewModel.selfRegistration(username, email, phone, type, password, pin)
}
