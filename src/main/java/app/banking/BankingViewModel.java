/*
 * Holds the two live results the banking screen observes: the Retrofit response to a submitted
 * bank request and the response carrying the list of banks.
 */
package app.banking;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;


import retrofit2.Response;

public final class BankingViewModel extends ViewModel {
    public MutableLiveData<Response<JsonResponse>> bankRequestResult = new MutableLiveData<>();
    public MutableLiveData<Response<List<Bank>>> gatewayList = new MutableLiveData<>();
}
