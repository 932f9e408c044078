/*
 * Holds what one content preview needs: its id, image, blocked state and whether it animates.
 */
package app.catalog.content

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import image.ImageData

public data class ContentPreviewUiModel(
    public val id: ContentIdUiModel.Id,
    public val image: ImageData,
    public val contentBlocked: ContentBlockedUiModel,
    public val isAnimate: Boolean
)
