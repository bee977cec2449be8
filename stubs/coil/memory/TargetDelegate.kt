// Stand-in for Coil's coil.memory.TargetDelegate (see coil.target.Target): called members only.
package coil.memory

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.target.Target

/**
 * Hands a request's start, error and success to its target ([target]).
 */
abstract class TargetDelegate {
    abstract fun target(): Target?

    abstract fun start(drawable: Drawable, bitmap: Bitmap?)

    abstract suspend fun error(result: ErrorResult)

    abstract suspend fun success(result: SuccessResult)
}
