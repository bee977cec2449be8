/*
 * Launched as a coroutine body, it makes one login call to the server API with the credentials and
 * device fields, then posts the whole response into the view model's errorData for the login
 * screen to read. The device fields are read from their Ref holders when the call starts, not when
 * this object is built.
 */
package app.login.listeners

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Sends the login form with the device's details; the session answered goes to errorData. */
class LoginCoroutine @JvmOverloads constructor(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val pin: String,
    private val androidId: String,
    private val deviceInfo: Ref.ObjectRef<String>,
    private val sdk: Ref.ObjectRef<String>,
    private val release: Ref.ObjectRef<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorData.value = ServerApiProvider.SERVER_API.login(
            username, password, pin, androidId, deviceInfo.element, sdk.element, release.element
        )
    }
}
