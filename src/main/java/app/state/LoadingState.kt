/*
 * Both flags are false, as in ReadyState, so callers must compare the object itself.
 */
package app.state

data object LoadingState : BannerState {
    override val isIdle: Boolean
        get() = false
    override val isError: Boolean
        get() = false

    override fun toString(): String = "Loading"
}
