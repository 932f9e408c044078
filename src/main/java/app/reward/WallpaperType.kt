package app.reward

/**
 * Kind of content a rewarded unlock is for; rewardedEventName reads the ordinal (0 theme, 1 still
 * wallpaper, 2 live wallpaper).
 */
enum class WallpaperType {
    THEME,
    STILL_WALLPAPER,
    LIVE_WALLPAPER,
}
