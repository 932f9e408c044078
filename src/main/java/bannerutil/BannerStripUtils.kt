package bannerutil

import app.debug.callbacks.ComposeHelpers
import app.main.PreviewTarget
import app.main.ThemeCatalogType
import app.main.ThemeFullScreenPreviewType
import app.main.UnknownCatalogType
import app.main.WallpaperCatalogType
import app.main.WallpaperFullScreenPreviewType
import app.ui.binding.BannerStripFrom

/** Writes [message] to the ads debug log. */
fun persist(message: String) = ComposeHelpers.logAds(message)

/** The banner placement (whose toggle the remote config holds) of a strip shown on [from]. */
fun toBannerPlacement(from: BannerStripFrom): PreviewTarget = when (from) {
    BannerStripFrom.ThemeTab -> ThemeCatalogType.instance
    BannerStripFrom.WallpaperTab -> WallpaperCatalogType.instance
    BannerStripFrom.ThemePreview -> ThemeFullScreenPreviewType.instance
    BannerStripFrom.WallpaperPreview -> WallpaperFullScreenPreviewType.instance
    BannerStripFrom.Unknown -> UnknownCatalogType.instance
}
