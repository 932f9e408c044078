/*
 * Describes one content preview by its id, image, premium flag and optional icon count, with
 * equality and hashing over all four fields.
 */
package app.state2

import app.ads.state.ContentIconsCount
import app.ads.state.ContentPreviewId
import app.ads.state.ContentPremium
import image.ImageData

class ContentPreviewUIModel(
    val id: ContentPreviewId,
    val image: ImageData,
    val premium: ContentPremium,
    val iconsCount: ContentIconsCount?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPreviewUIModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (premium != other.premium) return false
        if (iconsCount != other.iconsCount) return false

        return true
    }

    /**
     * Each field is folded in with a factor of 31 in Int arithmetic, which wraps on overflow, and
     * a null iconsCount adds 0. Field hashes 1, 2, 3 with a null count give ((1·31+2)·31+3)·31+0 =
     * 31806.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + premium.hashCode()
        result = 31 * result + (iconsCount?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ContentPreviewUIModel(id=$id, image=$image, premium=$premium, iconsCount=$iconsCount)"
    }
}
