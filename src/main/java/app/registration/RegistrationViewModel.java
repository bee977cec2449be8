package app.registration;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.JsonResponse;
import app.banking.StockType;

import retrofit2.Response;

/** Registration: the reseller types to choose from, and the result of a registration. */
public final class RegistrationViewModel extends ViewModel {
    /**
     * Each new result replaces the old one, and observers receive only the latest value.
     */
    public final MutableLiveData<Response<List<StockType>>> resellerTypesResult = new MutableLiveData<>();
    public final MutableLiveData<Response<JsonResponse>> registrationResult = new MutableLiveData<>();
}
