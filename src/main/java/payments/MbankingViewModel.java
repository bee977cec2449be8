package payments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.JsonResponse;
import app.banking.MbankingGateway;

import retrofit2.Response;

/** Mobile banking: the server's gateways, and the result of a sent request. */
public final class MbankingViewModel extends ViewModel {
    /**
     * This is set once per sent request; observers get every Response, success or failure.
     */
    public final MutableLiveData<Response<JsonResponse>> status = new MutableLiveData<>();
    /**
     * A failed answer is stored as is; observers check isSuccessful.
     */
    public final MutableLiveData<Response<List<MbankingGateway>>> gateways = new MutableLiveData<>();
}
