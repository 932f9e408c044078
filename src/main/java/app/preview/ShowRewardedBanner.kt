/*
 * Rewarded banner action tied to a category and a preview, with a default source of still
 * wallpapers. Removability checks AnimationDone rather than NonRemovable.
 */
package app.preview

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

data class ShowRewardedBanner(
    val categoryId: String,
    val previewId: String,
    val from: ContentSource = ContentSource.STILL_WALLPAPERS,
) : RewardedBannerAction {
    override fun isRemovable(): Boolean = (this as Any) !is AnimationDone

    /**
     * Formats like ShowPremiumRewardedBanner: the ids pass through their formatters, and the
     * locals shadow the properties.
     */
    override fun toString(): String {
        val categoryId = CategoryIdWrapper.formatCategoryId(categoryId)
        val previewId = "previewId=" + PreviewId2.formatPreviewId(previewId)
        return "ShowRewardedBanner(" + "categoryId=" + categoryId + ", $previewId" + ", from=$from)"
    }
}
