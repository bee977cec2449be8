package app.rensaria;

import androidx.lifecycle.s_2;
import androidx.lifecycle.b_2;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.banking.AmountOffer;
import app.banking.Operator;
import app.banking.ViewModelResponse;

import repository.TopUpRepository;

public final class RensaRiaViewModel extends b_2 {

    public final String tag = "RensaRiaViewModel";
    public s_2<List<Operator>> operatorsLiveData = new s_2<List<Operator>>();
    public s_2<List<AmountOffer>> offersLiveData = new s_2<List<AmountOffer>>();
    public s_2<ViewModelResponse> resultLiveData = new s_2<ViewModelResponse>();

    public RensaRiaViewModel(TopUpRepository repository  , Application application) {
        super(application);

    }
}
