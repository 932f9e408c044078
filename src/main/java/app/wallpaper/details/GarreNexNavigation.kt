package app.wallpaper.details

import androidx.navigation.NavController
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.PreviewIdWrapper

/** Opens the still wallpaper preview of [previewId] in [categoryId] (wallpaper_details_route). */
fun NavController.navigateToGarreNex(categoryId: CategoryIdRef, previewId: PreviewIdWrapper) {
    navigate("wallpaper_details_route/${categoryId.value}/${previewId.value}")
}
