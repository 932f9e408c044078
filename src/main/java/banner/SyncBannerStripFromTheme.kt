/*
 * Writes the strip origin matching the given monetization argument into the view model's saved
 * state under LOAD_BANNER_STRIP_FROM. The load and refresh coroutines read it back from that key.
 */
package banner

import app.ui.binding.BannerStripFrom
import com.cyridex.themify.feature.ads.banner.BannerStripViewModel
import theme.MonetizationArgs
import theme.ThemePreview.INSTANCE as ThemePreview
import theme.ThemeTab.INSTANCE as ThemeTab
import theme.WallpaperPreview.INSTANCE as WallpaperPreview
import theme.WallpaperTab.INSTANCE as WallpaperTab

internal class SyncBannerStripFromTheme(
    private val viewModel: BannerStripViewModel,
    private val theme: MonetizationArgs
) {
    fun invoke() {
        // The when has no else, so it compiles only because these four branches cover every
        // MonetizationArgs. Unknown is never written here.
        viewModel.savedStateHandle.set(
            "LOAD_BANNER_STRIP_FROM",
            when (theme) {
                ThemePreview -> BannerStripFrom.ThemePreview
                WallpaperPreview -> BannerStripFrom.WallpaperPreview
                ThemeTab -> BannerStripFrom.ThemeTab
                WallpaperTab -> BannerStripFrom.WallpaperTab
            },
        )
    }
}
