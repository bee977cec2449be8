package velnora;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The package screen's argument "is_drive": drive offers rather than regular packages. */
public final class PackageArgs implements NavArgs {
    public final boolean enabled;

    public PackageArgs(boolean enabled) {
        this.enabled = enabled;
    }

    public static PackageArgs fromBundle(Bundle bundle) {
        // This is set before reading so the values unmarshal with the app's class loader.
        bundle.setClassLoader(PackageArgs.class.getClassLoader());
        // A missing key means regular packages.
        return new PackageArgs(bundle.getBoolean("is_drive", false));
    }
}
