package coil.target

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Hands a request's start, error and success to its target ([c]).
 */
abstract class q_2 {
    abstract fun c(): a2.b_2?

    abstract fun d(drawable: Drawable, bitmap: Bitmap?)

    abstract suspend fun b(result: y1.f_2)

    abstract suspend fun e(result: y1.n_2)
}
