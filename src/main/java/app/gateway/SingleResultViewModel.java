/*
 * ViewModel that holds one LiveData slot for a Retrofit response with a JsonResponse body.
 */
package app.gateway;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.banking.JsonResponse;

import retrofit2.Response;

public final class SingleResultViewModel extends ViewModel {

    public MutableLiveData<Response<JsonResponse>> result = new MutableLiveData<>();
}
