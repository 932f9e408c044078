/*
 * A banner state for a rewarded premium offer, keyed by category and preview id strings. Its text
 * form passes both ids through their formatting helpers.
 */
package app.state2

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

class ShowPremiumRewardedBanner(
    val categoryId: String,
    val previewId: String,
) : BannerState {

    /**
     * Every instance holds ContentSource.THEMES here, so its checks in equals and hashCode never
     * tell two instances apart; only categoryId and previewId do.
     */
    val from = ContentSource.THEMES

    /**
     * The class is final, so the result is the same for every instance: true unless the class is
     * an UndefinedBanner.
     */
    override fun shouldShowBanner(): Boolean {
        return (this as Any) !is UndefinedBanner
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPremiumRewardedBanner) return false

        if (categoryId != other.categoryId) return false
        if (previewId != other.previewId) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + previewId.hashCode()
        result = 31 * result + from.hashCode()

        return result
    }

    override fun toString(): String {
        return "ShowPremiumRewardedBanner(categoryId=${CategoryIdWrapper.formatCategoryId(categoryId)}, " +
                "previewId=${PreviewId2.formatPreviewId(previewId)}, from=$from)"
    }
}
