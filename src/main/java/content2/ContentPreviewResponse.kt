/*
 * One content preview entry, which always carries image info while its video may be null.
 */
package content2

import app.wallpaper.type.ImageInfo
import app.wallpaper.type.VideoInfo
import app.content.network.ContentPremiumType

data class ContentPreviewResponse(
    val id: String,
    val premium: ContentPremiumType,
    val image: ImageInfo,
    val position: Int,
    val video: VideoInfo?,
)
