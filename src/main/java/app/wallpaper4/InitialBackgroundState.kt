package app.wallpaper4

/**
 * The launcher background's state before the wallpaper content repository has reported the
 * applied wallpaper; the loader leaves it alone (it is no [WallpaperFromDefaultLauncher]).
 */
object InitialBackgroundState : WallpaperSource
