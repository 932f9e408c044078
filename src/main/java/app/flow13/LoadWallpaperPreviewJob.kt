/*
 * Fetches content for a preview id within the view model's category, then logs a still-wallpaper
 * applied event whose favorite value comes from the result's original field.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import content.ContentType
import tracking.toTrackingValue

suspend fun loadWallpaperPreview(
    viewModel: GarreNexViewModel,
    previewId: String
) {
    val contentType = viewModel.premiumTypeUseCase.fetchContent(
        contentId = previewId,
        categoryId = viewModel.params.categoryId
    )
    // This runs after the fetch, so a failing fetch logs nothing.
    viewModel.detailsWallpapersEventTracker.logContentApplied(
        type = ContentType.STILL_WALLPAPERS,
        categoryId = viewModel.params.categoryId,
        contentId = previewId,
        isFavorite = toTrackingValue(contentType.original)
    )
}
