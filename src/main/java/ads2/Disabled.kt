/*
 * The switched-off startup ad setting, one shared instance.
 */
package ads2

/**
 * No startup ad.
 */
object Disabled : AdsState {
    override val isEnabled: Boolean
        get() = false

    /**
     * A plain object would otherwise print its class name and hash.
     */
    override fun toString(): String = "Disabled"
}
