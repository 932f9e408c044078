package ads2

/**
 * A startup ad configuration of a kind this version does not know.
 */
object StartupAdUnknown : AdsState {
    override val isEnabled: Boolean
        get() = true

    override fun toString(): String = "Unknown"
}
