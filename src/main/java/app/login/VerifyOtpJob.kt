/*
 * A coroutine block whose invoke sends the OTP, device id, SDK, release and messaging token
 * through verifyOtp and stores the Response in errorData.
 */
package app.login

import kotlin.coroutines.Continuation
import app.banking.ServerApiProvider
import app.login.listeners.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Sends the login OTP with the device's details; the session answered goes to errorData. */
class VerifyOtpJob @JvmOverloads constructor(
    private val viewModel: LoginViewModel,
    private val otp: String,
    private val deviceId: String,
    private val sdk: Ref.ObjectRef<String>,
    private val release: Ref.ObjectRef<String>,
    private val fcmToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // sdk and release are read from their Refs only when the block runs, so values set before
        // then are the ones sent.
        viewModel.errorData.value =
            ServerApiProvider.SERVER_API.verifyOtp(otp, deviceId, sdk.element, release.element, fcmToken)
    }
}
