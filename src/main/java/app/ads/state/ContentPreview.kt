package app.ads.state

import app.video.VideoSource
import image.ImageData

/**
 * iconsCount and video default to null, so callers may leave them out.
 */
data class ContentPreview (
    val id: ContentId,
    val premium: ContentPremium,
    val image: ImageData,
    val iconsCount: ContentIconsCount? = null,
    val video: VideoSource? = null,
    /** The theme's icons, once loaded; a new catalog load keeps the ones already stored. */
    val icons: List<*>? = null,
)
