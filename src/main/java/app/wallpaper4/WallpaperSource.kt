package app.wallpaper4

/**
 * Where the current wallpaper comes from, as the wallpaper content repository reports it; the
 * launcher background loads only [WallpaperFromDefaultLauncher].
 */
interface WallpaperSource
