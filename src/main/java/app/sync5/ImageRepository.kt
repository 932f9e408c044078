package app.sync5

/**
 * The file repository under the name its callers use: the icon, wallpaper, widget-background and
 * cache-size calls of [ThemeRepository], which keeps the files over the file local data source.
 */
typealias ImageRepository = ThemeRepository
