/*
 * Describes one content preview: its id, image, blocked state and an optional icon count. Equality
 * and hash cover all four fields, so changing any one of them, including a null icon count, makes
 * a different value.
 */
package app.banner9

import app.ads.state.ContentIconsCount
import app.ads.state.ContentPreviewId
import image.ImageData

class ContentPreviewUiModel(
    val id: ContentPreviewId,
    val image: ImageData,
    val contentBlocked: ContentBlockedUiModel,
    val iconCount: ContentIconsCount?,
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + contentBlocked.hashCode()
        // A null icon count adds 0 here, matching equals, where two null counts are equal.
        result = 31 * result + (iconCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPreviewUiModel) return false
        if (this.id != other.id) return false
        if (this.image != other.image) return false
        if (this.contentBlocked != other.contentBlocked) return false
        if (this.iconCount != other.iconCount) return false
        return true
    }

    /**
     * The label printed here differs from the class name, so logs show ContentPreviewUIModel.
     */
    override fun toString(): String = "ContentPreviewUIModel(id=$id, image=$image, contentBlocked=$contentBlocked, iconCount=$iconCount)"
}
