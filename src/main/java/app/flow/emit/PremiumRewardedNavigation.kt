package app.flow.emit

import androidx.navigation.NavController
import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

/**
 * Opens the "premium or watch ads" banner for [previewId] in [categoryName]
 * (banner_premium_rewarded); [from] goes by its constant name.
 */
fun NavController.navigateToPremiumRewardedBanner(categoryName: CategoryIdWrapper, previewId: PreviewId2, from: ContentSource) {
    navigate("banner_premium_rewarded/${categoryName.value}/${previewId.value}/${from.name}")
}
