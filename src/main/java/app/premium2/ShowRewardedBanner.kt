/*
 * Visibility rule naming a category and a preview for a rewarded banner, with its source fixed to
 * live wallpapers; equality and hash cover both ids and the source.
 */
package app.premium2

import app.wallpaper3.CategoryIdWrapper
import app.wallpaper3.ContentSource
import app.wallpaper3.PreviewId2

class ShowRewardedBanner(
    val categoryId: CategoryIdWrapper,
    val previewId: PreviewId2,
) : VisibilityRule {
    /**
     * Same constant for every instance, so it never separates two instances in equals.
     */
    val from: ContentSource = ContentSource.LIVE_WALLPAPERS

    /**
     * Evaluates the runtime type through Any, returning true unless this object is also an
     * UndefinedVisibility.
     */
    override fun isVisible(): Boolean {
        return (this as Any) !is UndefinedVisibility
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
        return "ShowRewardedBanner(" +
            "categoryId=$categoryId, " +
            "previewId=$previewId, " +
            "from=$from" +
            ")"
    }
}
