package app.flow.emit

/**
 * The content a premium picker was opened for. Its name travels as a string (valueOf) and its
 * ordinal picks the ads flow.
 */
enum class PremiumPickerTarget {
    THEME,
    STILL_WALLPAPER,
    LIVE_WALLPAPER,
}
