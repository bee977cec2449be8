package app.login.listeners

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Once the session is saved, loads the app config into loginData, which takes the screen home. */
class PostLoginTask @JvmOverloads constructor(private val viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Run this only after the session is saved, because loginData's observer moves the screen
        // home.
        viewModel.loginData.value = ServerApiProvider.SERVER_API.getAppConfig()
    }
}
