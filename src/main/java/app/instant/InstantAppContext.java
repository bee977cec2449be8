/*
 * Wraps one Context to forward package lookups to its PackageManager and to tell whether the
 * current binder caller is an instant app. Calls from this process's own uid reuse the cached
 * answer from InstantAppCheck, and other callers are looked up by package name.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import platform.BuildVersion;

public final class InstantAppContext {

    public final Context context;

    public InstantAppContext(Context context) {
        this.context = context;
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {

        final Context context = this.context;

        final PackageManager packageManager = context.getPackageManager();

        return packageManager.getPackageInfo(packageName, flags);
    }

    public final ApplicationInfo getApplicationInfo2(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        final Context context = this.context;
        final PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // Outside a binder transaction getCallingUid returns this process's own uid, so local
        // calls also take this path.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppCheck.isInstantApp(context);
        }
        if (BuildVersion.isAtLeastO()) {
            final String callingPackageName =
                    context.getPackageManager().getNameForUid(
                            Binder.getCallingUid());
            if (callingPackageName != null) {
                return context.getPackageManager().isInstantApp(
                        callingPackageName);
            }
        }
        // Before API 26, or when the calling uid has no package name, a foreign caller is reported
        // as not an instant app.
        return false;
    }

}
