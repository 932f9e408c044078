/*
 * Holds a content item with its preview position; the public constructor always sets the theme-id
 * flag to false.
 */
package continuations

import app.ads.state.Content

data class DetailsPreview private constructor(
    val previewIndex: Int,
    val isNeedToShowThemeIdOnPreview: Boolean,
    val content: Content,
) {
    constructor(previewIndex: Int, content: Content) : this(previewIndex, false, content)
}
