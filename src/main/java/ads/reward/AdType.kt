package ads.reward

/**
 * Content that a rewarded ad unlocks. Themes and wallpapers keep separate watch counters; DEBUG
 * comes from the debug panel and is counted in neither.
 */
enum class AdType {
    THEMES,
    STILL_WALLPAPERS,
    LIVE_WALLPAPERS,
    DEBUG,
}
