/*
 * Room embedded names and URLs for a background image and its preview.
 */
package widget2

data class AvailableWidgetBackgroundEmbedded(
    val backgroundName: String,
    val backgroundUrl: String,

    val previewName: String,
    val previewUrl: String,
)
