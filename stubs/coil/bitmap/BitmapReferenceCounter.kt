// Stand-in for Coil's coil.bitmap.BitmapReferenceCounter (see coil.target.Target): called members only.
package coil.bitmap

import android.graphics.Bitmap

/**
 * Counts the uses of pooled bitmaps; [setValid] marks whether a bitmap may go back to the pool.
 */
interface BitmapReferenceCounter {
    fun setValid(bitmap: Bitmap, isValid: Boolean)
}
