/*
 * A status for a rewarded offer, keyed by category and preview id strings. Its fields, equality,
 * hash and text form match ShowPremiumRewardedBanner, but it implements Status.
 */
package app.state2

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

class ShowRewardedBanner(
    val categoryId: String,
    val previewId: String,
) : Status {

    /**
     * Every instance holds ContentSource.THEMES here, so comparing it in equals and folding it
     * into hashCode never separates two instances.
     */
    val from = ContentSource.THEMES

    /**
     * The class is final, so this gives one fixed answer for every instance: true unless the class
     * is an UndefinedStatus.
     */
    override fun isEnabled(): Boolean {
        return (this as Any) !is UndefinedStatus
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowRewardedBanner) return false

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
        return "ShowRewardedBanner(categoryId=${CategoryIdWrapper.formatCategoryId(categoryId)}, " +
                "previewId=${PreviewId2.formatPreviewId(previewId)}, from=$from)"
    }
}
