package app.preview

/**
 * Screen state holding only the details preview; equality compares that model alone.
 */
data class Render(
    val detailsPreview: DetailsPreviewUiModel,
) : Original
