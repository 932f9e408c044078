package app.ads.max

/**
 * Where the banner strip is shown: the themes tab, the wallpapers tab, a theme or wallpaper
 * preview, or unknown.
 */
interface ThemeImageRequest
