/*
 * Maps a ThemeImageRequest placement to its matching page object and passes that page's id to the
 * current banner ad view. It does nothing while the banner manager's holder is null, for example
 * before a mode-0 StateCollector has created one on CreateAction.
 */
package app.main

import app.ads.max.ThemeImageRequest
import app.ads.max.ThemesTab
import app.ads.max.ThemesPreview
import app.ads.max.WallpaperTab
import app.ads.max.WallpaperPreview
import app.ads.max.UnknownPreview
import app.ads.preview.ThemesTabPage
import app.ads.preview.ThemesPreviewPage
import app.ads.preview.WallpaperTabPage
import app.ads.preview.WallpaperPreviewPage
import app.ads.preview.UnknownPreviewPage
import ads.banner.BannerAdController

internal class SetPlacementAction(
    private val owner: AppController,
    private val placement: ThemeImageRequest,
) {
    suspend operator fun invoke() {
        val adOverlay = owner.bannerAdsManager.bannerHolder as BannerAdController? ?: return
        // The when is an expression with no else branch, so it must cover every request type; a
        // new ThemeImageRequest will not compile until it is mapped here.
        val legacyPlacement = when (placement) {
            ThemesTab -> ThemesTabPage
            ThemesPreview -> ThemesPreviewPage
            WallpaperTab -> WallpaperTabPage
            WallpaperPreview -> WallpaperPreviewPage
            UnknownPreview -> UnknownPreviewPage
        }
        adOverlay.adView.setPlacement(legacyPlacement.id)
    }
}
