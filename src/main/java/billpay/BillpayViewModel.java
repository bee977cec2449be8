package billpay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.BillHistory;
import app.banking.BillProvider;
import app.banking.JsonResponse;

import retrofit2.Response;

/** Bill pay: the bill history, the billers to pay and the result of a submitted bill. */
public final class BillpayViewModel extends ViewModel {
    /**
     * Each holds the whole Retrofit Response, not just the body, so observers can check
     * isSuccessful and read the error message.
     */
    public final MutableLiveData<Response<List<BillHistory>>> billHistoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<List<BillProvider>>> billPayLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<JsonResponse>> submitLiveData = new MutableLiveData<>();
}
