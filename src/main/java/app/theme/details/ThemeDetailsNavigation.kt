package app.theme.details

import androidx.navigation.NavController
import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper

/** Opens the theme preview of [themeId] in [categoryId] (theme_details_route). */
fun NavController.navigateToThemeDetails(categoryId: CategoryIdBox, themeId: ThemeIdWrapper) {
    navigate("theme_details_route/${categoryId.value}/${themeId.value}")
}
