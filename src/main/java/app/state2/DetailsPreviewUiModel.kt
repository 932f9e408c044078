/*
 * Bundles the starting page number, a flag for showing the theme id on the preview, and the
 * preview list into one value compared field by field.
 */
package app.state2

internal class DetailsPreviewUiModel(
    internal val initPageNumber: Int,
    internal val isNeedToShowThemeIdOnPreview: Boolean,
    preview: ArrayList<ContentPreviewUIModel>,
) {

    /**
     * Stores the ArrayList that was passed in, not a copy, under a read-only List type. Later
     * changes made through the caller's reference alter what equals and hashCode return.
     */
    internal val preview: List<ContentPreviewUIModel> = preview

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsPreviewUiModel) return false

        if (initPageNumber != other.initPageNumber) return false
        if (isNeedToShowThemeIdOnPreview != other.isNeedToShowThemeIdOnPreview) return false
        if (preview != other.preview) return false

        return true
    }

    override fun hashCode(): Int {
        var result = initPageNumber.hashCode()
        result = 31 * result + isNeedToShowThemeIdOnPreview.hashCode()
        result = 31 * result + preview.hashCode()

        return result
    }

    override fun toString(): String {
        return "DetailsPreviewUiModel(initPageNumber=$initPageNumber, " +
                "isNeedToShowThemeIdOnPreview=$isNeedToShowThemeIdOnPreview, preview=$preview)"
    }
}
