package app.login.listeners

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.AppConfig
import app.banking.SessionStore
import app.banking.UserSession
import kotlinx.coroutines.launch
import repository.TopUpRepository
import retrofit2.Response

/**
 * The login screen's state: errorData gets the session of a login, OTP verify or OTP resend,
 * notificationData the reseller once the device is registered, loginData the app config.
 */
class LoginViewModel(private val repository: TopUpRepository) : ViewModel() {
    val loginData = MutableLiveData<Response<AppConfig>>()
    val notificationData = MutableLiveData<Response<UserSession>>()
    /**
     * This field carries the answers of three different calls, so its observer cannot tell from
     * the value which call produced it.
     */
    val errorData = MutableLiveData<Response<SessionStore>>()

    /** A saved session logs in again by registering this device with the stored token. */
    fun login(androidId: String, fcmToken: String?) = registerDevice(androidId, fcmToken)

    fun registerDevice(androidId: String, fcmToken: String?) {
        // Each call launches its own request and none cancels an earlier one, so whichever answer
        // arrives last is what stays.
        viewModelScope.launch { notificationData.value = repository.registerDevice(androidId, fcmToken) }
    }

    /**
     * The manufacturer and model are joined by one space, so "X" and "Y" give "X Y".
     */
    fun getDeviceInfo(): String = Build.MANUFACTURER + " " + Build.MODEL
}
