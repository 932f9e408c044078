package routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The query arguments of the set-by-default route: optional strings (the screen also opens
 * without a theme).
 */
object SetByDefaultArgs {
    val categoryNameType: NavArgumentBuilder.() -> Unit = {
        nullable = true
        type = NavType.StringType
    }
    val previewIdType: NavArgumentBuilder.() -> Unit = {
        nullable = true
        type = NavType.StringType
    }
}
