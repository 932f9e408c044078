/*
 * Same as the themes tab wrapper, but registered under "native_ad_tab_wallpapers" and printed as
 * Wallpapers.
 */
package app.adsettings

import abtest.NativeAdTab

data class NativeAdWallpapersTab(private val positions: List<Any>) : NativeAdTab("native_ad_tab_wallpapers", positions) {
    override fun getPositions(): List<Any> = positions

    override fun toString(): String = "Wallpapers(positions=$positions)"
}
