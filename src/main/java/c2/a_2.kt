package c2

import y1.ImageResult
import y1.f_2
import y1.n_2

/**
 * Moves a target from its current drawable to a request's result.
 */
interface a_2 {
    suspend fun a(target: c_2, result: ImageResult)

    companion object {
        /** Sets the result at once, with no animation. */
        @JvmField
        val a: a_2 = object : a_2 {
            override suspend fun a(target: c_2, result: ImageResult) = when (result) {
                is n_2 -> target.i(result.a)
                is f_2 -> target.l(result.a)
            }
        }
    }
}
