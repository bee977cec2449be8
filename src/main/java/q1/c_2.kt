package q1

import android.graphics.Bitmap

/**
 * Counts the uses of pooled bitmaps; [a] marks whether a bitmap may go back to the pool.
 */
interface c_2 {
    fun a(bitmap: Bitmap, valid: Boolean)
}
