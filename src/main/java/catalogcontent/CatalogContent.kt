package catalogcontent

/** One category of a wallpaper catalog with its previews. */
typealias CatalogContent = app.ads.state.ContentByCategory
