/*
 * Banner state carrying a message; unlike Idle, Loading and Ready, it reports isError true.
 */
package app.state

data class ErrorState(val message: String) : BannerState {
    override val isIdle: Boolean
        get() = false
    override val isError: Boolean
        get() = true

    override fun toString(): String = "Error(message=$message)"
}
