/*
 * One content preview: its id, its image, its blocked state (imported here as CategoryFlags) and a
 * nullable icon count.
 */
package app.catalog.ui

import app.ads.state.ContentIconsCount
import app.ads.state.ContentId
import image.ImageData
import app.catalog.content.ContentBlockedUiModel as CategoryFlags

data class ContentPreviewUiModel(
    val id: ContentId,
    val image: ImageData,
    val contentBlocked: CategoryFlags,
    val iconCount: ContentIconsCount?
)
