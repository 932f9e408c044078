package app.wallpaper3

/**
 * Which kind of content a screen was opened from. Passed through navigation by name, so
 * valueOf must find these names.
 */
enum class ContentSource {
    THEMES,
    STILL_WALLPAPERS,
    LIVE_WALLPAPERS,
}
