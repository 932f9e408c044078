package livewallpapers

/** The live wallpaper catalog sync, as the debug menu names it. */
typealias LoadAndUpdateLiveWallpapersContentCatalogWithPreviewsUseCase = app.catalog.livewallpapers.LiveContentSyncUseCase
