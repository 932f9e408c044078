/*
 * Singleton banner state with isIdle true and isError false, printed as Idle.
 */
package app.state

data object IdleState : BannerState {
    override val isIdle: Boolean
        get() = true
    override val isError: Boolean
        get() = false

    override fun toString(): String = "Idle"
}
