package app.catalog.content

import kotlinx.collections.immutable.toImmutableList

/**
 * Default state is the still-wallpaper catalog, starting from InitialContentState.
 */
data class UiState(
    val catalog: WallpaperCatalogUiModel =
        WallpaperCatalogUiModel(CatalogMode.STILL, true, true, LoadingPlaceholders.loadingPreviews)
) {
    /**
     * The catalog rows as built: their tab is that of the first category row (still when there is
     * none), and the catalog shows as loading while there are no rows yet.
     */
    constructor(items: List<ContentCatalogItem>) : this(
        WallpaperCatalogUiModel(
            items.filterIsInstance<WallpaperContentUiModel>().firstOrNull()?.type ?: CatalogMode.STILL,
            items.isEmpty(),
            false,
            items.toImmutableList(),
        ),
    )
}
