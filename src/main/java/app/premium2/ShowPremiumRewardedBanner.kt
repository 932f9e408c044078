/*
 * Banner state naming a category and a preview to show a premium rewarded banner for, with its
 * source fixed to live wallpapers. Equality and hash cover both ids and the source.
 */
package app.premium2

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

class ShowPremiumRewardedBanner(
    val categoryId: CategoryIdWrapper,
    val previewId: PreviewId2,
) : BannerState {
    /**
     * Set to the same constant in every instance, so in equals and hashCode it never tells two
     * instances apart.
     */
    val from: ContentSource = ContentSource.LIVE_WALLPAPERS

    override fun isActive(): Boolean {
        return (this as Any) !is UndefinedBannerState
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
        return "ShowPremiumRewardedBanner(" +
            "categoryId=$categoryId, " +
            "previewId=$previewId, " +
            "from=$from" +
            ")"
    }
}
