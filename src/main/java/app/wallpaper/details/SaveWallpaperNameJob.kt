/*
 * Logs a live-wallpaper content-applied event: it uses wallpaperName as the content id within the
 * screen's category to look up the premium type, then turns that into the access type it reports.
 */
package app.wallpaper.details

import app.content.ContentType
import app.ui.compose5.toAccessType
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel

private suspend fun saveWallpaperName(viewModel: LiveGarreNexViewModel, wallpaperName: String) {
    val premium = viewModel.originalPremiumTypeUseCase.getContentPremium(
        contentId = wallpaperName,
        categoryId = viewModel.contentArgs.contentId,
    )
    viewModel.detailsWallpapersEventTracker.logContentApplied(
        type = ContentType.LIVE_WALLPAPERS,
        categoryId = viewModel.contentArgs.contentId,
        contentName = wallpaperName,
        accessType = premium.original.toAccessType(),
    )
}
