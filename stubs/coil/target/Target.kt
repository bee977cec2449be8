// Stand-in for Coil's coil.target.Target (io.coil-kt:coil-base; its TargetDelegate, which the copied
// InvalidatableTargetDelegate extends, is internal there): called members only.
package coil.target

import android.graphics.drawable.Drawable

/**
 * Receives an image request's drawables: the placeholder when it starts ([onStart]), the error
 * drawable ([onError]) or the loaded drawable ([onSuccess]).
 */
interface Target {
    /**
     * These have no bodies, where Coil's Target gives all three empty defaults, so every
     * implementer here must define each one.
     */
    fun onStart(placeholder: Drawable?)

    fun onError(error: Drawable?)

    fun onSuccess(result: Drawable)
}
