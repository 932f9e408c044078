/*
 * Banner state carrying the MonetizationParams it came from; equality and hash use that value
 * alone.
 */
package app.premium2

import app.wallpaper3.MonetizationParams

class OpenNativeMonetizationBanner(
    val from: MonetizationParams,
) : BannerState {
    /**
     * The check runs on the runtime type through Any, so it yields true unless this object is also
     * an UndefinedBannerState.
     */
    override fun isActive(): Boolean {
        return (this as Any) !is UndefinedBannerState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenNativeMonetizationBanner) return false

        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        return from.hashCode()
    }

    override fun toString(): String {
        return "OpenNativeMonetizationBanner(from=$from)"
    }
}
