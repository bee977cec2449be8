/*
 * Loads offer packages and sends package requests through ServerApiProvider.SERVER_API, each in a
 * viewModelScope coroutine. The Retrofit responses go into LiveData fields that @JvmField exposes
 * as plain fields to Java.
 */
package velnora

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banking.JsonResponse
import app.banking.OfferItem
import app.banking.ServerApiProvider
import kotlinx.coroutines.launch
import retrofit2.Response as Resource

class PackageViewModel : ViewModel() {

    private val _packages = MutableLiveData<Resource<List<OfferItem>>>()
    @JvmField val packages = _packages

    private val _rechargeResult =
        MutableLiveData<Resource<JsonResponse>>()

    @JvmField val rechargeResult = _rechargeResult

    fun loadPackages(
        is_drive: String,
        operator: String
    ) {
        viewModelScope.launch {

            // getPackages takes operator first, the opposite order from this method's parameters.
            val response = ServerApiProvider.SERVER_API
                .getPackages(operator, is_drive)

            // A null response leaves the earlier value in place, so observers get nothing new.
            response?.let { _packages.value = it }
        }
    }

    fun sendPackageRequest(
        operatorCode: String,
        packageCode: String
    ){
        viewModelScope.launch {
            val response = ServerApiProvider.SERVER_API
                .sendPackageRequest(operatorCode, packageCode)
            response?.let { _rechargeResult.value = it }
        }
    }
}
