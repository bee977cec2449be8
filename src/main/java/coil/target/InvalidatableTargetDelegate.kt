package coil.target

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Objects
import coil.target.q_2

/**
 * Delegate that hands loaded bitmaps to the reference counter and runs the request's
 * transition when the target supports it, reporting its start and end to [c].
 */
internal class InvalidatableTargetDelegate(
    private val target: a2.b_2,
    private val referenceCounter: q1.c_2,
    private val c: p1.b_2,
    private val logger: d2.h_2?
) : q_2() {

    override fun c(): a2.b_2 = target

    override fun d(drawable: Drawable, bitmap: Bitmap?) {
        // The bitmap, if any, reaches the reference counter before the target receives the
        // drawable.
        bitmap?.let { referenceCounter.a(it, false) }
        target.g(drawable)
    }

    override suspend fun b(result: y1.f_2) {
        val request = result.b
        val transition = request.q
        // Identity comparison: any transition other than c2.a_2.a needs a target of type c2.c_2;
        // otherwise the result goes straight to the target.
        if (transition !== c2.a_2.a) {
            if (target is c2.c_2) {
                // c.e and c.p bracket the transition, so c sees its start before and its end after
                // it.
                c.e(request)
                transition.a(target, result)
                c.p(request)
            } else {
                // The target can't run the transition, so it is skipped.
                if (request.F.e != null && logger != null && logger.a() <= 3) {
                    Objects.toString(transition)
                    Objects.toString(target)
                    logger.b()
                }
                target.l(result.a)
            }
        } else {
            target.l(result.a)
        }
    }

    override suspend fun e(result: y1.n_2) {
        val drawable = result.a
        // Only BitmapDrawable results supply a bitmap to count; other drawables skip the counter.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        bitmap?.let { referenceCounter.a(it, false) }

        val request = result.b
        val transition = request.q
        if (transition !== c2.a_2.a) {
            if (target is c2.c_2) {
                c.e(request)
                transition.a(target, result)
                c.p(request)
            } else {
                // The target can't run the transition, so it is skipped.
                if (request.F.e != null && logger != null && logger.a() <= 3) {
                    Objects.toString(transition)
                    Objects.toString(target)
                    logger.b()
                }
                target.i(result.a)
            }
        } else {
            target.i(result.a)
        }
    }

}
