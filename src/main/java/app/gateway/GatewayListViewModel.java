/*
 * ViewModel that holds two LiveData slots for Retrofit responses, one for gateway lists and one
 * for bank lists; nothing here fills them.
 */
package app.gateway;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import banking.BankItem;
import banking.GatewayItem;

import retrofit2.Response;

public final class GatewayListViewModel extends ViewModel {

    public MutableLiveData<Response<List<GatewayItem>>> gatewaysResult = new MutableLiveData<>();
    public MutableLiveData<Response<List<BankItem>>> banksResult = new MutableLiveData<>();

}
