package themes

/** The theme catalog sync (loads the theme content catalog with its previews), as the debug menu names it. */
typealias LoadAndUpdateThemeContentCatalogWithPreviewsUseCase = app.wallpaper.flow.ContentLoader2
