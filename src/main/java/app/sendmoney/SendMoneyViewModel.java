package app.sendmoney;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.banking.JsonResponse;
import app.banking.SendMoneyReseller;

import retrofit2.Response;

/** Send money: the reseller found by number, and the result of the transfer. */
public final class SendMoneyViewModel extends ViewModel {
    /**
     * The lookup result is kept apart from the transfer result, so a lookup never reads as a
     * completed send.
     */
    public final MutableLiveData<Response<SendMoneyReseller>> searchResellerResult = new MutableLiveData<>();
    public final MutableLiveData<Response<JsonResponse>> sendMoneyResult = new MutableLiveData<>();
}
