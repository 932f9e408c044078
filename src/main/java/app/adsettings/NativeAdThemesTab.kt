/*
 * Wraps a positions list for NativeAdTab under the key "native_ad_tab_themes" without changing it.
 */
package app.adsettings

import abtest.NativeAdTab

data class NativeAdThemesTab(private val positions: List<Any>) : NativeAdTab("native_ad_tab_themes", positions) {
    override fun getPositions(): List<Any> = positions

    override fun toString(): String = "Themes(positions=$positions)"
}
