package wallpapers

/** The still wallpaper catalog sync, as the debug menu names it. */
typealias LoadAndUpdateWallpapersContentCatalogWithPreviewsUseCase = app.catalog.wallpapers.ContentSyncUseCase
