package catalog

/** Where content was picked in the catalog; [value] is sent with the analytics events. */
enum class CatalogSource(val value: String) {
    MAIN_SCREEN("main_screen"),
    CATEGORY("category"),
}

/** The kind of content an analytics event is about; [value] is sent with the event. */
enum class ContentType(val value: String) {
    THEME("theme"),
    STILL_WALLPAPERS("still_wallpapers"),
    LIVE_WALLPAPERS("live_wallpapers"),
}

/** How a content item is unlocked; [value] is sent with the analytics events. */
enum class PremiumType(val value: String) {
    FREE("free"),
    PREMIUM("premium"),
    PREMIUM_REWARDED("premium_rewarded"),
    REWARDED("rewarded"),
}
