/*
 * An ads state that carries a toggle flag; isEnabled is true unless this instance is also a
 * Disabled.
 */
package ads2

import app.ads7.ToggleFlag

data class AppOpenState(val toggle: ToggleFlag) : AdsState {

    override val isEnabled: Boolean
        get() = (this as AdsState) !is Disabled

    override fun toString(): String =
        "AppOpen(toggle=$toggle)"
}
