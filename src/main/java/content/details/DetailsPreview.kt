/*
 * Pairs content with a preview index and a flag for showing its theme id.
 */
package content.details

import app.ads.state.Content

data class DetailsPreview(
    val previewIndex: Int,
    val isNeedToShowThemeIdOnPreview: Boolean = false,
    val content: Content
)
