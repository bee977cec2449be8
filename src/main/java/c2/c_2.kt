package c2

/**
 * A target that can run a transition itself.
 */
interface c_2 : a2.b_2
