/*
 * Exposes profile actions to the UI: each method launches a coroutine in viewModelScope, calls
 * ServerApiProvider.SERVER_API and puts the whole Retrofit Response (imported as Resource) into a
 * LiveData, so observers can read both status and body. Name, password and PIN changes all write
 * _profileResult, so profileResult shows whichever finished last. Work still running is cancelled
 * with viewModelScope when the ViewModel is cleared.
 */
package profile

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.JsonResponse
import app.banking.ServerApiProvider
import app.banking.UserSession
import kotlinx.coroutines.launch
import retrofit2.Response as Resource
import okhttp3.MultipartBody

class ProfileViewModel : ViewModel() {

    private val _profileResult =
        MutableLiveData<Resource<JsonResponse>>()

    val profileResult = _profileResult

    private val _resellerResult =
        MutableLiveData<Resource<UserSession>>()

    val resellerResult = _resellerResult

    private val _imageResult =
        MutableLiveData<Resource<JsonResponse>>()

    val imageResult = _imageResult

    val pinChangeResult = MutableLiveData<Resource<UserSession>>()

    val uploadResult = MutableLiveData<Resource<JsonResponse>>()

    /**
     * Upper-cases only the first character: "samsung" becomes "Samsung". An empty name returns
     * early, so name[0] is never read out of range.
     */
    fun capitalize(name: String): String {
        if (name.length == 0) return ""
        val first = name[0]
        return if (Character.isUpperCase(first)) {
            name
        } else {
            Character.toUpperCase(first) + name.substring(1)
        }
    }

    fun changeName(newName: String) {
        viewModelScope.launch {

            val response =
                ServerApiProvider.SERVER_API.changeName(newName)

            // Setting value directly works because viewModelScope runs on the main dispatcher.
            _profileResult.value = response!!
        }
    }

    fun reloadReseller(resellerId: String) {
        viewModelScope.launch {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // This check is case-sensitive. It keeps the maker from being repeated: "Google" with
            // "Google Pixel" gives "Google Pixel", while "samsung" with "SM-G991B" gives "Samsung
            // SM-G991B".
            val deviceName = if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
            val response = ServerApiProvider.SERVER_API.reloadReseller(resellerId, deviceName, null)
            _resellerResult.value = response!!
        }
    }

    fun changePassword(
        oldPassword: String,
        newPassword: String
    ) {
        viewModelScope.launch {
            val response =
                ServerApiProvider.SERVER_API
                    .changePassword(oldPassword, newPassword)

            _profileResult.value = response!!
        }
    }

    fun changePin(
        oldPin: String,
        newPin: String
    ){
        viewModelScope.launch {
            val response = ServerApiProvider.SERVER_API
                .changePin(oldPin,newPin)
            _profileResult.value = response!!
        }
    }

    fun uploadImage(image: MultipartBody.Part) {
        viewModelScope.launch {
            val response = ServerApiProvider.SERVER_API.uploadImage(image)
            _imageResult.value = response!!
        }
    }
}
