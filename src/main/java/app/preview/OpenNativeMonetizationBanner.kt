/*
 * Banner action for a native monetization banner, tagged with its origin, which toString formats
 * through MonetizationParams.
 */
package app.preview

import app.wallpaper3.MonetizationParams

data class OpenNativeMonetizationBanner(
    val from: String
) : BannerAction {
    override fun isRemovable(): Boolean = (this as Any) !is NonRemovable

    override fun toString(): String = "OpenNativeMonetizationBanner(" +
            "from=${MonetizationParams.formatMonetizationParams(from)}" +
            ")"
}
