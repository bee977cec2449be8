package app.login.listeners

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.banking.DialogHelper
import app.banking.ServerApiProvider
import com.melritec.topup.R
import com.melritec.topup.ui.login.ForgetPasswordFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Forgot password, run in the screen's scope: without an OTP, phone and PIN ask for one and the
 * OTP and new-password fields show; with it, the new password is set and the screen closes.
 */
class ForgotPasswordTask(
    private val fragment: ForgetPasswordFragment,
    private val phone: String,
    private val pin: String,
    private val otp: String?,
    private val password: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null otp marks the first step. password is asserted non-null only in the second step,
        // and it throws if it is missing there.
        val response = if (otp == null) ServerApiProvider.SERVER_API.forgotPassword(phone, pin)
        else ServerApiProvider.SERVER_API.resetPassword(phone, otp, password!!)
        // The view can be gone after the network wait. In that case the answer is dropped and no
        // dialog is shown.
        val root = fragment.view ?: return
        root.findViewById<View>(R.id.forgot_pass_progressbar)!!.visibility = View.GONE
        val body = response.body()
        // Both a failed HTTP call and a body whose status is not "success" lead to the error
        // dialog.
        if (!response.isSuccessful || body?.status != "success") {
            // With no body message, the HTTP code is shown as text, for example "500".
            DialogHelper().error(fragment.requireContext(), body?.response ?: ("" + response.code()), "\u09aa\u09cd\u09b0\u09ac\u09b2\u09c7\u09ae !")
        } else if (otp == null) {
            root.findViewById<View>(R.id.number_and_pin_group)!!.visibility = View.GONE
            fragment.binding.groupOtpPassUpdate.visibility = View.VISIBLE
        } else {
            DialogHelper().success(fragment.requireContext(), body.response, "Success")
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
