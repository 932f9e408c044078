/*
 * Describes one content preview: id, image, blocked state and animation flag.
 */
package app.ui.model

import image.ImageData

data class ContentPreviewUIModel(
    val id: String,
    val image: ImageData,
    val contentBlocked: ContentBlockedUiModel,
    val isAnimate: Boolean,
)
