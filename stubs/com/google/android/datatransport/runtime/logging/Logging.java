// Stand-in for Firebase datatransport's com.google.android.datatransport.runtime.logging.Logging
// (not served on Maven Central): formats a message and writes it to the Android log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String format, Object arg) {
        // Logs at every level, where datatransport first checks Log.isLoggable for the tag.
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void i(String tag, String format, Object arg) {
        Log.i("TRuntime." + tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }
}
