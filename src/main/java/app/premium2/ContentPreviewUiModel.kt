/*
 * Carries one preview item's id, image, video and premium value and gives it value equality, so
 * two instances built from equal fields compare equal, hash alike and print alike.
 */
package app.premium2

import app.ads.state.ContentPreviewId
import app.ads.state.ContentPremium
import app.video.VideoSource
import image.ImageData

class ContentPreviewUiModel(
    val id: ContentPreviewId,
    val image: ImageData,
    val video: VideoSource,
    val premium: ContentPremium,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPreviewUiModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (video != other.video) return false
        if (premium != other.premium) return false

        return true
    }

    /**
     * Folds the same four fields that equals checks, in declaration order and multiplying by 31 at
     * each step, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + premium.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentPreviewUIModel(" +
            "id=$id, " +
            "image=$image, " +
            "video=$video, " +
            "premium=$premium" +
            ")"
    }
}
