package app.wallpaper.type

/**
 * The content kind of a catalog item, which picks its CDN folder: [ThemeWallpaperType] (themes),
 * [WallpaperType] (still wallpapers) or [LiveWallpaperType] (live wallpapers).
 */
interface RemoteConfigFlow
