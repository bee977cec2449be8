// Stand-in for firebase-crashlytics' Logger (not served on Maven Central): writes Crashlytics'
// messages to the Android log under the tag "FirebaseCrashlytics".
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "FirebaseCrashlytics";

    public void info(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
