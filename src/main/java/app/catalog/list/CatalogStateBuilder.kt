/*
 * Builds the catalog UI model's initial loading state: still mode selected, loading on, theme id
 * shown, and placeholder previews as content.
 */
package app.catalog.list

import app.catalog.content.CatalogMode
import app.catalog.content.LoadingPlaceholders
import app.catalog.content.WallpaperCatalogUiModel

suspend fun CatalogStateBuilder() {
    WallpaperCatalogUiModel(
        selectedContentType = CatalogMode.STILL,
        isLoading = true,
        isNeedToShowThemeId = true,
        content = LoadingPlaceholders.loadingPreviews,
    )
}
