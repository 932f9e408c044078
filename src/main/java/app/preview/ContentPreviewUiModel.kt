/*
 * One preview page holding a content id, an image and a premium state. toString wraps the id in
 * ContentPreviewId and labels itself ContentPreviewUIModel.
 */
package app.preview

import app.ads.state.ContentPremium
import app.ads.state.ContentPreviewId
import image.ImageData

data class ContentPreviewUiModel(
    val id: String,
    val image: ImageData,
    val premium: ContentPremium,
) {
    override fun toString() = "ContentPreviewUIModel(" +
            "id=${ContentPreviewId(id)}, " +
            "image=$image, " +
            "premium=$premium" +
            ")"
}
