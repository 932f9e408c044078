package timing

/**
 * A length of time in milliseconds: the delay before ad-unlocked content is locked again.
 */
interface Duration {
    /** The length in milliseconds. */
    fun inMillis(): Long
}
