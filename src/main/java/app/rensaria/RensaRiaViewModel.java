/*
 * Holds the LiveData for operators, amount offers and the result of a send, and supplies the scope
 * that the PIN and submit listeners launch their coroutines in.
 */
package app.rensaria;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.banking.AmountOffer;
import app.banking.Operator;
import app.banking.ViewModelResponse;

import repository.TopUpRepository;

public final class RensaRiaViewModel extends AndroidViewModel {

    public final String tag = "RensaRiaViewModel";
    /**
     * Each holder starts with no value until something posts to it.
     */
    public MutableLiveData<List<Operator>> operatorsLiveData = new MutableLiveData<List<Operator>>();
    public MutableLiveData<List<AmountOffer>> offersLiveData = new MutableLiveData<List<AmountOffer>>();
    public MutableLiveData<ViewModelResponse> resultLiveData = new MutableLiveData<ViewModelResponse>();

    public RensaRiaViewModel(TopUpRepository repository  , Application application) {
        super(application);

    }
}
