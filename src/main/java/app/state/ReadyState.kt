/*
 * Singleton banner state with isIdle and isError both false, printed as Ready.
 */
package app.state

data object ReadyState : BannerState {
    override val isIdle: Boolean
        get() = false
    override val isError: Boolean
        get() = false

    override fun toString(): String = "Ready"
}
