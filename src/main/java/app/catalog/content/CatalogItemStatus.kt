package app.catalog.content

/** The kind of a wallpaper catalog entry; it is the lazy list's content type. */
enum class CatalogItemStatus {
    Loading,
    StillWallpapersContent,
    StileWallpapersNativeAd,
    LiveWallpapersNativeAd,
}
