/*
 * Holds the reseller-list HTTP result as observable LiveData, keeping the whole Retrofit Response
 * so observers can read status and body.
 */
package app.reseller.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.banking.ShowReseller;

import retrofit2.Response;

public final class ResellerViewModel extends ViewModel {
    public MutableLiveData<Response<List<ShowReseller>>> resellers = new MutableLiveData<>();
}
