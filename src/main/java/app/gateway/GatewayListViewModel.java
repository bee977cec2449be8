package app.gateway;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import banking.BankItem;
import banking.GatewayItem;

import ya.Resource;

/**
 * Separate live results for the gateway list and the bank list, so the two tabs can be observed
 * independently.
 */
public final class GatewayListViewModel extends ViewModel {

    public MutableLiveData<Resource<List<GatewayItem>>> gatewaysResult = new MutableLiveData<>();
    public MutableLiveData<Resource<List<BankItem>>> banksResult = new MutableLiveData<>();

}
