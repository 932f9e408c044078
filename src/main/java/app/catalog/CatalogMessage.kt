package app.catalog

/**
 * Which wallpaper catalog tab is selected: [HideLoadingMessage] (still wallpapers) or [LiveType]
 * (live wallpapers).
 */
sealed interface CatalogMessage
