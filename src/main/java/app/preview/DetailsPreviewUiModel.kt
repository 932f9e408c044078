/*
 * State for a paged preview: the starting page number, whether the theme id is displayed, and the
 * preview pages.
 */
package app.preview

data class DetailsPreviewUiModel(
    val initPageNumber: Int,
    val isNeedToShowThemeIdOnPreview: Boolean,
    val preview: List<ContentPreviewUiModel>,
) {
    override fun toString() = "DetailsPreviewUiModel(" +
            "initPageNumber=$initPageNumber, " +
            "isNeedToShowThemeIdOnPreview=$isNeedToShowThemeIdOnPreview, " +
            "preview=$preview" +
            ")"
}
