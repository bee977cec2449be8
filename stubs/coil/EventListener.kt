// Stand-in for Coil's coil.EventListener (see coil.target.Target): called members only.
package coil

import coil.request.ImageRequest

/**
 * Hears when a request's transition starts and ends.
 */
interface EventListener {
    fun transitionStart(request: ImageRequest)

    fun transitionEnd(request: ImageRequest)
}
