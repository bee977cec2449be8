package platform;

import android.os.Build;

/**
 * Tells which Android release the app runs on.
 */
public final class BuildVersion {
    private BuildVersion() {
    }

    /**
     * This is true from API 26, where notification channels exist.
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
