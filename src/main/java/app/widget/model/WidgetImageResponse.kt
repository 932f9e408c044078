/*
 * Groups a widget's small, medium and large images, each paired with a preview image.
 */
package app.widget.model

import app.wallpaper.type.ImageInfo

internal data class WidgetImageResponse(
    val small: ImageInfo,
    val smallPreview: ImageInfo,
    val medium: ImageInfo,
    val mediumPreview: ImageInfo,
    val large: ImageInfo,
    val largePreview: ImageInfo,
)
