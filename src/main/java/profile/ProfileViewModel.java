package profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.banking.JsonResponse;
import app.banking.UserSession;

import ya.Resource;

public final class ProfileViewModel extends ViewModel {

    public final MutableLiveData<Resource<UserSession>> pinChangeResult = new MutableLiveData<>();
    public MutableLiveData<Resource<JsonResponse>> profileResult = new MutableLiveData<>();
    public MutableLiveData<Resource<JsonResponse>> uploadResult = new MutableLiveData<>();

    /**
     * Uppercases only the first character and keeps the rest. Example: "alpha" gives "Alpha"; ""
     * gives "", and already capitalized input is returned as is.
     */
    public final String capitalize(String name) {
        if (name.length() == 0) return "";
        char first = name.charAt(0);
        if (Character.isUpperCase(first)) {
            return name;
        } else {
            return Character.toUpperCase(first) + name.substring(1);
        }
    }
}
