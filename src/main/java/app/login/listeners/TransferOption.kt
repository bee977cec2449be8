package app.login.listeners

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Asks the server for a new login OTP; its answer, a session that wants the OTP, goes to errorData. */
class TransferOption @JvmOverloads constructor(private val viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The resend answer reuses errorData, so it reaches the same observer as a login answer.
        viewModel.errorData.value = ServerApiProvider.SERVER_API.resendOtp()
    }
}
