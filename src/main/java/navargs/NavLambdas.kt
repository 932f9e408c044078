/*
 * Holds one receiver lambda per route argument; running one on a NavArgumentBuilder sets only the
 * argument's type to a string, so nullability and any default stay as the builder has them.
 */
package navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The argument types of the rewarded-banner, banner-container and wallpaper-category routes:
 * every one is a string.
 */
object NavLambdas {
    val rewardedCategoryNameType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val rewardedPreviewIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    /**
     * Each lambda captures nothing and keeps no state, so one value can be reused for every route
     * that declares that argument.
     */
    val rewardedFromIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val routeForType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val categoryIdType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val categoryNameType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
    val fromArgType: NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
}
