/*
 * Banner action for a premium rewarded banner tied to a category and a preview. Its content source
 * defaults to still wallpapers.
 */
package app.preview

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

data class ShowPremiumRewardedBanner(
    val categoryId: String,
    val previewId: String,
    val from: ContentSource = ContentSource.STILL_WALLPAPERS,
) : BannerAction {
    override fun isRemovable(): Boolean = (this as Any) !is NonRemovable

    /**
     * Both ids pass through their formatters, and the local vals shadow the properties of the same
     * name.
     */
    override fun toString(): String {
        val categoryId = CategoryIdWrapper.formatCategoryId(categoryId)
        val previewId = "previewId=" + PreviewId2.formatPreviewId(previewId)
        return "ShowPremiumRewardedBanner(" + "categoryId=" + categoryId + ", $previewId" + ", from=$from)"
    }
}
