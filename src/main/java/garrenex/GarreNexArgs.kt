package garrenex

/**
 * The navigation arguments of the still wallpaper details screen: the category's id and the
 * selected preview's id.
 */
data class GarreNexArgs(
    val categoryValue: String,
    val themeValue: String,
)
