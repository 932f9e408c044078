/*
 * Render state wrapping a details preview; RenderState is imported under the alias Original.
 */
package app.preview

import app.preview.RenderState as Original

data class Render(
    val detailsPreview: DetailsPreviewUiModel,
) : Original
