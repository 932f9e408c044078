package app.catalog.content

/**
 * Default state is the still-wallpaper catalog, starting from InitialContentState.
 */
data class UiState(
    val catalog: WallpaperCatalogUiModel =
        WallpaperCatalogUiModel(CatalogMode.STILL, true, true, LoadingPlaceholders.loadingPreviews)
)
