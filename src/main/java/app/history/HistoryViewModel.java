package app.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.banking.AllHistory;
import app.banking.BankingHistory;
import app.banking.MbankingHistory;

import retrofit2.Response;

/**
 * Holds the three history tabs' lists (flexi, mobile banking, banking), each wrapped in a Response.
 */
public final class HistoryViewModel extends ViewModel {
    public MutableLiveData<Response<List<AllHistory>>> firstTabHistory = new MutableLiveData<>();
    public MutableLiveData<Response<List<MbankingHistory>>> secondTabHistory = new MutableLiveData<>();
    public MutableLiveData<Response<List<BankingHistory>>> thirdTabHistory = new MutableLiveData<>();
}
