/*
 * Banner state that carries the monetization parameters it was opened from; its equality depends
 * only on those parameters.
 */
package app.banner9

import app.wallpaper3.MonetizationParams

class OpenNativeBannerAction(
    val from: MonetizationParams,
) : BannerState {
    /**
     * Answers false only if this instance is also an UndefinedState.
     */
    override fun isDefined(): Boolean = (this as Any) !is UndefinedState
    override fun hashCode(): Int = from.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenNativeBannerAction) return false
        if (this.from != other.from) return false
        return true
    }

    override fun toString(): String = "OpenNativeMonetizationBanner(from=$from)"
}
