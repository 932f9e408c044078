package app.livewallpaper.details

import androidx.navigation.NavController
import app.wallpaper3.CategoryIdRef
import app.wallpaper3.PreviewIdWrapper

/** Opens the live wallpaper preview of [previewId] in [category] (live_wallpaper_details_route). */
fun NavController.navigateToLiveGarreNex(category: CategoryIdRef, previewId: PreviewIdWrapper) {
    navigate("live_wallpaper_details_route/${category.value}/${previewId.value}")
}
