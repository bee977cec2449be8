package coil.target

import android.graphics.Bitmap
import android.util.Log
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Objects
import coil.EventListener
import coil.bitmap.BitmapReferenceCounter
import coil.memory.TargetDelegate
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget
import coil.util.Logger

/**
 * Delegate that hands loaded bitmaps to the reference counter and runs the request's
 * transition when the target supports it, reporting its start and end to [eventListener].
 */
internal class InvalidatableTargetDelegate(
    private val target: Target,
    private val referenceCounter: BitmapReferenceCounter,
    private val eventListener: EventListener,
    private val logger: Logger?
) : TargetDelegate() {

    override fun target(): Target = target

    override fun start(drawable: Drawable, bitmap: Bitmap?) {
        // The bitmap, if any, reaches the reference counter before the target receives the
        // drawable.
        bitmap?.let { referenceCounter.setValid(it, false) }
        target.onStart(drawable)
    }

    override suspend fun error(result: ErrorResult) {
        val request = result.request
        val transition = request.transition
        // Identity comparison: any transition other than Transition.NONE needs a target of type TransitionTarget;
        // otherwise the result goes straight to the target.
        if (transition !== Transition.NONE) {
            if (target is TransitionTarget) {
                // transitionStart and transitionEnd bracket the transition, so the listener sees its start
                // before and its end after it.
                eventListener.transitionStart(request)
                transition.transition(target, result)
                eventListener.transitionEnd(request)
            } else {
                // The target can't run the transition, so it is skipped.
                if (request.defined.transition != null && logger != null && logger.level <= Log.DEBUG) {
                    Objects.toString(transition)
                    Objects.toString(target)
                    logger.log()
                }
                target.onError(result.drawable)
            }
        } else {
            target.onError(result.drawable)
        }
    }

    override suspend fun success(result: SuccessResult) {
        val drawable = result.drawable
        // Only BitmapDrawable results supply a bitmap to count; other drawables skip the counter.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        bitmap?.let { referenceCounter.setValid(it, false) }

        val request = result.request
        val transition = request.transition
        if (transition !== Transition.NONE) {
            if (target is TransitionTarget) {
                eventListener.transitionStart(request)
                transition.transition(target, result)
                eventListener.transitionEnd(request)
            } else {
                // The target can't run the transition, so it is skipped.
                if (request.defined.transition != null && logger != null && logger.level <= Log.DEBUG) {
                    Objects.toString(transition)
                    Objects.toString(target)
                    logger.log()
                }
                target.onSuccess(result.drawable)
            }
        } else {
            target.onSuccess(result.drawable)
        }
    }

}
