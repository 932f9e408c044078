/*
 * A banner state that holds monetization parameters. It is compared and hashed by those parameters
 * alone and printed through MonetizationParams.formatMonetizationParams.
 */
package app.state2

import app.wallpaper3.MonetizationParams

class OpenNativeMonetizationBanner(
    val from: MonetizationParams,
) : BannerState {

    /**
     * The class is final, so this type check gives the same answer for every instance: true unless
     * the class is an UndefinedBanner.
     */
    override fun shouldShowBanner(): Boolean {
        return (this as Any) !is UndefinedBanner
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
        return "OpenNativeMonetizationBanner(from=${MonetizationParams.formatMonetizationParams(from)})"
    }
}
