/*
 * Logs a content-viewed event for one live wallpaper. It looks up the item's premium info by its
 * id and the argument category, then reports that item with the access type taken from the
 * original premium value.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import catalog.ContentType
import app.ui.compose5.ComposeUtilsKt

internal suspend fun saveWallpaperSuspend(viewModel: LiveGarreNexViewModel, wallpapersId: String) {
    viewModel.originalPremiumTypeUseCase.getContentPremium(wallpapersId, viewModel.arguments.categoryId).let { contentPremium ->
        viewModel.detailsWallpapersEventTracker.logContentViewed(
            ContentType.LIVE_WALLPAPERS,
            viewModel.arguments.categoryId,
            wallpapersId,
            ComposeUtilsKt.toAccessType(contentPremium.original)
        )
    }
}
