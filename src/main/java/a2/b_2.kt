package a2

import android.graphics.drawable.Drawable

/**
 * Receives an image request's drawables: the placeholder when it starts ([g]), the error drawable
 * ([l]) or the loaded drawable ([i]).
 */
interface b_2 {
    fun g(placeholder: Drawable?)

    fun l(error: Drawable?)

    fun i(result: Drawable)
}
