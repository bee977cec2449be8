package app.instant;

import android.content.Context;

import platform.BuildVersion;

/**
 * Tells whether this app runs as an instant app; the answer is cached per application context.
 */
public final class InstantAppCheck {

    public static Boolean cachedResult = null;
    public static Context cachedContext = null;

    /**
     * The cache holds one result keyed by application context identity; a different application
     * context drops the old answer and computes again.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context previousContext = cachedContext;
        if (previousContext != null) {
            Boolean previousResult = cachedResult;
            if (previousResult != null && previousContext == applicationContext) {
                return previousResult;
            }
        }
        cachedResult = null;
        // Before Android O the platform has no isInstantApp, so the check falls back to probing
        // the class loader.
        if (BuildVersion.isAtLeastO()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
        } else {
            // Without the platform API, probe for the instant apps runtime class
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }
        // The context is stored only after a result is set, so a throw from the package manager
        // leaves no stale pairing.
        cachedContext = applicationContext;
        return cachedResult;
    }
}
