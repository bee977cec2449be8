// Stand-in for Coil's coil.transition.Transition (see coil.target.Target): called members only.
package coil.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * Moves a target from its current drawable to a request's result.
 */
interface Transition {
    suspend fun transition(target: TransitionTarget, result: ImageResult)

    companion object {
        /** Sets the result at once, with no animation. */
        @JvmField
        val NONE: Transition = object : Transition {
            override suspend fun transition(target: TransitionTarget, result: ImageResult) = when (result) {
                is SuccessResult -> target.onSuccess(result.drawable)
                is ErrorResult -> target.onError(result.drawable)
            }
        }
    }
}
