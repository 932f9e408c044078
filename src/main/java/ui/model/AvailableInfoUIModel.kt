/*
 * UI model for one available entry: id, label, size class and preview image.
 */
package ui.model

import widget.AbstractSizeClass

data class AvailableInfoUIModel(
    val id: String,
    override val label: String,
    val size: AbstractSizeClass,
    val previewImage: PreviewImage
): AvailableInfo
