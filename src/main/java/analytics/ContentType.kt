package analytics

/**
 * Content type (catalog tab) of an analytics event (`content_type`).
 */
enum class ContentType(val value: String) {
    LIVE_WALLPAPERS("live_wallpapers"),
    STILL_WALLPAPERS("still_wallpapers"),
    THEME("theme"),
}
