package banner

import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads.max.ThemesPreview
import app.ads.max.ThemesTab
import app.ads.max.UnknownPreview
import adview.WallpaperPreview
import adview.WallpaperTab
import app.ui.binding.BannerStripFrom
import bannerutil.persist
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel

internal class DemonstrableBannerViewTypeCoroutine(
    private val model: BannerStripViewModel
) {
    suspend fun invoke(intermediate: BannerIntermediate) {
        // Holds the chosen banner view type, not a Boolean, despite its name.
        val isOnThemeTab = when (intermediate.toggle) {
            EnabledFlag ->
                when (intermediate.bannerStripFrom) {
                    BannerStripFrom.ThemeTab -> ThemesTab
                    BannerStripFrom.WallpaperTab -> WallpaperTab
                    BannerStripFrom.ThemePreview -> ThemesPreview
                    BannerStripFrom.WallpaperPreview -> WallpaperPreview
                    BannerStripFrom.Unknown -> UnknownPreview
                }

            // A disabled toggle always yields UnknownPreview, whatever the strip source.
            DisabledFlag -> UnknownPreview
        }
        // Logged before saving, so the type is recorded even if saveImage throws.
        persist("update demonstrable banner view type to -> $isOnThemeTab")
        model.adsInteractor.saveImage(isOnThemeTab)
    }
}
