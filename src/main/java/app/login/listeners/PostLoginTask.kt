package app.login.listeners

import app.banking.ServerApiProvider
import kotlinx.coroutines.CoroutineScope

/** Once the session is saved, loads the app config into loginData, which takes the screen home. */
class PostLoginTask(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginData.value = ServerApiProvider.SERVER_API.getAppConfig()
    }
}
