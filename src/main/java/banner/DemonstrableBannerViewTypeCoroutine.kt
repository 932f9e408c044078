/*
 * Maps a BannerIntermediate to an ads-side view type, logs it and hands it to the ads interactor's
 * loadThemeImage. The strip origin only matters when the toggle is EnabledFlag.INSTANCE. Any other
 * toggle yields UnknownPreview.
 */
package banner

import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads.max.ThemesPreview
import app.ads.max.ThemesTab
import app.ads.max.UnknownPreview
import app.ads.max.WallpaperPreview
import app.ads.max.WallpaperTab
import app.ui.binding.BannerStripFrom
import app.debug.callbacks.ComposeHelpers.logAds as persist
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel

internal class DemonstrableBannerViewTypeCoroutine(
    private val model: BannerStripViewModel
) {
    suspend fun invoke(intermediate: BannerIntermediate) {
        // Holds the chosen view type, not a boolean. For example, EnabledFlag with
        // WallpaperPreview gives WallpaperPreview.INSTANCE.
        val isOnThemeTab = when (intermediate.toggle) {
            EnabledFlag.INSTANCE ->
                when (intermediate.bannerStripFrom) {
                    BannerStripFrom.ThemeTab -> ThemesTab.INSTANCE
                    BannerStripFrom.WallpaperTab -> WallpaperTab.INSTANCE
                    BannerStripFrom.ThemePreview -> ThemesPreview.INSTANCE
                    BannerStripFrom.WallpaperPreview -> WallpaperPreview.INSTANCE
                    // An Unknown origin lands on the same UnknownPreview as a disabled toggle.
                    BannerStripFrom.Unknown -> UnknownPreview.INSTANCE
                }

            else -> UnknownPreview.INSTANCE
        }
        // persist is the logAds helper imported under an alias.
        persist("update demonstrable banner view type to -> $isOnThemeTab")
        model.adsInteractor.loadThemeImage(isOnThemeTab)
    }
}
