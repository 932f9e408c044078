package app.launcher

import androidx.navigation.NavController
import app.wallpaper3.CategoryIdHolder
import app.wallpaper3.ThemeId

/**
 * Opens the "set as home app" screen (theme_set_by_default_route); the content it was opened for
 * goes as query arguments, each only when given.
 */
fun NavController.navigateToLauncherSetByDefault(categoryName: CategoryIdHolder?, previewId: ThemeId?) {
    val arguments = listOfNotNull(
        categoryName?.let { "contentCategoryNameArg=${it.value}" },
        previewId?.let { "contentPreviewIdArg=${it.value}" },
    )
    navigate("theme_set_by_default_route" + if (arguments.isEmpty()) "" else arguments.joinToString("&", "?"))
}
