package registration;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The registration screen's argument "registration_type": true hides the reseller-type picker. */
public final class RegistrationArgs implements NavArgs {
    public final boolean hideResellerType;

    public RegistrationArgs(boolean hideResellerType) {
        this.hideResellerType = hideResellerType;
    }

    /**
     * bundle must not be null, since it is used directly.
     */
    public static RegistrationArgs fromBundle(Bundle bundle) {
        // This is set before reading so the bundle's values unmarshal with the app's class loader.
        bundle.setClassLoader(RegistrationArgs.class.getClassLoader());
        // A missing key means a registration under the logged-in reseller, with the picker shown.
        return new RegistrationArgs(bundle.getBoolean("registration_type", false));
    }
}
