/*
 * A kind of PreviewImage that is identified only by a path string.
 */
package ui.model

data class PathPreviewImage(val previewImagePath: String): PreviewImage
