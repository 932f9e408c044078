/*
 * Emits an event to open a wallpaper list category, tagged with the wallpaper type that matches
 * the current catalog mode.
 */
package app.catalog.list

import app.catalog.content.CatalogMode
import app.catalog.content.OpenWallpaperListCategory
import app.wallpaper3.LiveWallpaperType
import app.wallpaper3.StillWallpaperType
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel

internal suspend fun selectCatalogAction(
    viewModel: WallpaperListCatalogViewModel,
    catalogId: String,
    itemId: String
) {
    // STILL selects StillWallpaperType, LIVE selects LiveWallpaperType.
    val from = when (viewModel.uiState.value.catalog.type) {
        CatalogMode.STILL -> StillWallpaperType
        CatalogMode.LIVE -> LiveWallpaperType
    }

    // catalogId and itemId pass through unchanged.
    viewModel.categoriesEvents.emit(OpenWallpaperListCategory(catalogId, itemId, from))
}
