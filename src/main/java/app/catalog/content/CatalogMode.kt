package app.catalog.content

/**
 * Which wallpapers a catalog shows. The catalog tabs select a mode by index into values().
 */
enum class CatalogMode {
    STILL,
    LIVE,
}
