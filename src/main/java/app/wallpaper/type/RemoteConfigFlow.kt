package app.wallpaper.type

/**
 * The kind of catalog content: themes ([ThemeWallpaperType]), still wallpapers ([WallpaperType])
 * or live wallpapers ([LiveWallpaperType]); it picks the content's folder on the CDN.
 */
interface RemoteConfigFlow
