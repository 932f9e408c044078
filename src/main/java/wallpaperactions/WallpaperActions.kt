package wallpaperactions

/** The monetization banner's UI mapper (binding 212), under the name the component's provider builds it by. */
typealias WallpaperActions = app.resource.MonetizationUiMapper
