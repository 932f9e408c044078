/*
 * Turns a selected item's key and value into a navigation event chosen by the category's wallpaper
 * type, then sends it on refreshChannel.
 */
package app.catalog.category

import app.ui.model.OpenLiveGarreNexScreen
import app.ui.model.OpenGarreNexScreen
import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel
import wallpaper2.LiveWallpaper
import wallpaper2.StillWallpaper
import wallpaper2.LiveWallpaper.INSTANCE as LiveWallpaper
import wallpaper2.StillWallpaper.INSTANCE as StillWallpaper

// Открывает экран деталей в зависимости от типа обоев
suspend fun emitContentSelectionEvent(viewModel: WallpaperListCatalogCategoryViewModel, key: String, value: String) {
    val type = viewModel.category.wallpaperType
    // Still wallpapers open OpenGarreNexScreen and live ones open OpenLiveGarreNexScreen, both
    // with the same key and value.
    val event = when (type) {
        StillWallpaper -> {
            OpenGarreNexScreen(key, value)
        }
        LiveWallpaper -> {
            OpenLiveGarreNexScreen(key, value)
        }
        else -> {
            // Any other type throws here, so nothing is emitted.
            throw NoWhenBranchMatchedException()
        }
    }
    viewModel.refreshChannel.emit(event)
}
