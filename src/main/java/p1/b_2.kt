package p1

import y1.ImageRequest

/**
 * Hears when a request's transition starts ([e]) and ends ([p]).
 */
interface b_2 {
    fun e(request: ImageRequest)

    fun p(request: ImageRequest)
}
