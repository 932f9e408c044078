package theme

/**
 * Where a banner strip is shown: on a theme or wallpaper preview, or on the themes or wallpapers
 * tab.
 */
sealed interface MonetizationArgs
