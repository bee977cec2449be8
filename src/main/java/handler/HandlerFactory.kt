package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

public object HandlerFactory {

    // Main-looper dispatcher; null if creating it failed.
    @JvmField
    public val dispatcher: FrameDispatcher? = runCatching {
        HandlerBackedDispatcher(createHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an async [Handler] for the given [looper].
     *
     * On API >= 28, invokes [Handler.createAsync] via reflection.
     * Below that, uses the hidden `(Looper, Callback, boolean)` constructor
     * via reflection, falling back to the standard `Handler(looper)`
     * constructor if it is missing.
     */
    @JvmStatic
    public fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This throws if the method is missing. Only a missing constructor below 28 has a
            // fallback.
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        val ctor: Constructor<Handler>
        try {
            ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )
        } catch (e: NoSuchMethodException) {
            // Hidden async constructor missing: fall back to a plain Handler.
            return Handler(looper)
        }

        // The flag true makes the handler async. A null callback means messages go to
        // handleMessage.
        return ctor.newInstance(looper, null, true)
    }
}
