/*
 * Monetization action carrying the parameters it was opened from, compared only by those
 * parameters.
 */
package app.navigation4

import app.wallpaper3.MonetizationParams

class OpenNativeMonetizationBanner(
    val from: MonetizationParams,
) : MonetizationAction {
    override fun hashCode(): Int = from.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenNativeMonetizationBanner) return false
        if (this.from != other.from) return false
        return true
    }

    override fun toString(): String = "OpenNativeMonetizationBanner(from=$from)"
}
