// Stand-ins for Coil's coil.request ImageRequest, DefinedRequestOptions, ImageResult, ErrorResult and
// SuccessResult (see coil.target.Target): called members only.
package coil.request

import android.graphics.drawable.Drawable
import coil.transition.Transition

/**
 * The transition an image request asked for ([transition]) and what it set explicitly ([defined]).
 */
class ImageRequest(@JvmField val transition: Transition, @JvmField val defined: DefinedRequestOptions)

/** The options set on the request itself; [transition] is the transition when one was given. */
class DefinedRequestOptions(@JvmField val transition: Transition?)

/** The outcome of an image request. */
sealed interface ImageResult

/** A failed request: its error drawable and the request. */
class ErrorResult(@JvmField val drawable: Drawable?, @JvmField val request: ImageRequest) : ImageResult

/** A successful request: the loaded drawable and the request. */
class SuccessResult(@JvmField val drawable: Drawable, @JvmField val request: ImageRequest) : ImageResult
