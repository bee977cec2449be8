/*
 * ViewModel holding a LiveData slot for a Retrofit session response, plus two helpers: one
 * upper-cases a string's first letter, and one marks home buttons off when the app config lists
 * their module as disabled.
 */
package app.home.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.banking.AppConfig;
import app.banking.HomeButton;
import app.banking.Modules;
import app.banking.UserSession;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<Response<UserSession>> results = new MutableLiveData<>();

    public final String capitalizeFirst(String str) {
        if (str.length() == 0) {
            return "";
        }

        char firstChar = str.charAt(0);

        // Input that already starts upper-case comes back as the same instance; "abc" becomes
        // "Abc", and an empty string yields "".
        if (Character.isUpperCase(firstChar)) {
            return str;
        } else {
            char capitalizedChar = Character.toUpperCase(firstChar);
            String restOfString = str.substring(1);
            return capitalizedChar + restOfString;
        }
    }

    public final List<HomeButton> disableUnavailableModules(List<HomeButton> buttons) {
        List<Modules> modules = AppConfig.getInstance().getModulesList();
        // With no module list in the config, the buttons come back untouched.
        if (modules == null) {
            return buttons;
        }
        for (HomeButton button : buttons) {
            for (Modules module : modules) {
                // Intrinsics.areEqual is a null-safe equals on the codes; buttons are only ever
                // switched off here, never back on, and the list is changed in place and then
                // returned.
                if (Intrinsics.areEqual(module.getCode(), button.getCode()) && !module.getStatus()) {
                    button.setStatus(false);
                }
            }
        }
        return buttons;
    }
}
