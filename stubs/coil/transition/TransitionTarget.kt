// Stand-in for Coil's coil.transition.TransitionTarget (see coil.target.Target).
package coil.transition

/**
 * A target that can run a transition itself.
 */
interface TransitionTarget : coil.target.Target
