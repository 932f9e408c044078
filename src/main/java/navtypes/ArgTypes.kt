/*
 * Gives each route argument a builder lambda that, run on a NavArgumentBuilder, sets only its type
 * to a string, so an id that looks numeric is still read as text.
 */
package navtypes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The argument types of the content-details and subscription routes: every one is a string. */
object ArgTypes {
    val themeCategoryIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val themePreviewIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val placementIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val wallpaperCategoryIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val wallpaperPreviewIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    /**
     * The category name takes the same string type as the ids, and nothing here checks the value's
     * form or emptiness.
     */
    val liveWallpaperCategoryNameType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val liveWallpaperPreviewIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
}
