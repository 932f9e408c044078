package app.livewallpaper

/**
 * The component that injects the video live wallpaper service; the service reads its
 * dependencies from the singleton component behind it.
 */
interface LiveWallpaperComponent
