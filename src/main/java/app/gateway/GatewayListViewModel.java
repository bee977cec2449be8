package app.gateway;

import androidx.lifecycle.s_2;
import androidx.lifecycle.ViewModel;

import java.util.List;

import banking.BankItem;
import banking.GatewayItem;

import retrofit2.Response;

/**
 * Separate live results for the gateway list and the bank list, so the two tabs can be observed
 * independently.
 */
public final class GatewayListViewModel extends ViewModel {

    public s_2<Response<List<GatewayItem>>> gatewaysResult = new s_2<>();
    public s_2<Response<List<BankItem>>> banksResult = new s_2<>();

}
