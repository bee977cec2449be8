package y1

import android.graphics.drawable.Drawable

/**
 * The transition an image request asked for ([q]) and what it set explicitly ([F]).
 */
class ImageRequest(@JvmField val q: c2.a_2, @JvmField val F: Defined) {
    /** The options set on the request itself; [e] is the transition when one was given. */
    class Defined(@JvmField val e: c2.a_2?)
}

/** The outcome of an image request. */
sealed interface ImageResult

/** A failed request: its error drawable [a] and the request [b]. */
class f_2(@JvmField val a: Drawable?, @JvmField val b: ImageRequest) : ImageResult

/** A successful request: the loaded drawable [a] and the request [b]. */
class n_2(@JvmField val a: Drawable, @JvmField val b: ImageRequest) : ImageResult
