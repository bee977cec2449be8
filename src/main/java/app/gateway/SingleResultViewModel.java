package app.gateway;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.banking.JsonResponse;

import ya.Resource;

/**
 * Holds the latest result of a single JSON request for observers.
 */
public final class SingleResultViewModel extends ViewModel {

    public MutableLiveData<Resource<JsonResponse>> result = new MutableLiveData<>();
}
