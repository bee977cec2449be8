package app.transaction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.Transaction;

import retrofit2.Response;

/** The transaction list: the recorded transactions of one balance type. */
public final class TransactionViewModel extends ViewModel {
    /**
     * This holds one balance type at a time, and the latest load replaces it.
     */
    public final MutableLiveData<Response<List<Transaction>>> transactions = new MutableLiveData<>();
}
