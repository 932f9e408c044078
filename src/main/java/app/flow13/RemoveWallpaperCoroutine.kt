/*
 * Looks up the wallpaper's premium type for the current category, then records a remove event for
 * still wallpapers, passing that type's original value as a tracking value.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import app.themelist.toTrackingValue

internal suspend fun RemoveWallpaperCoroutine(model: GarreNexViewModel, wallpapersId: String) {
    val WP = model.premiumTypeUseCase.invoke(wallpapersId, model.getParams().categoryId)
    model.detailsWallpapersEventTracker.trackRemove(
        catalog.ContentType.STILL_WALLPAPERS,
        model.getParams().categoryId,
        wallpapersId,
        toTrackingValue(WP.original)
    )
}
