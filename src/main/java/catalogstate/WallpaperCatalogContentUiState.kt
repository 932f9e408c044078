package catalogstate

import app.catalog.CatalogScreenModel
import app.catalog.WallpaperCatalog

/** The wallpaper catalog of the selected tab, loaded from the stored catalogs. */
data class WallpaperCatalogContentUiState(val wallpaperCatalog: WallpaperCatalog) : CatalogScreenModel
