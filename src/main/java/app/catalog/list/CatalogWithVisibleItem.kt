/*
 * Pairs a wallpaper catalog with an optional visible item id.
 */
package app.catalog.list

import app.catalog.WallpaperCatalog
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel

data class CatalogWithVisibleItem(
    val visibleItemId: ContentIdUiModel.Id?,
    val wallpaperCatalog: WallpaperCatalog,
)
