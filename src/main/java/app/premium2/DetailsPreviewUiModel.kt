/*
 * Bundles a starting page number, a flag for showing a theme id, and an ordered list of content
 * previews, and compares and hashes instances by all three.
 */
package app.premium2

class DetailsPreviewUiModel(
    val initPageNumber: Int,
    val isNeedToShowThemeIdOnPreview: Boolean,
    preview: ArrayList<ContentPreviewUiModel>,
) {
    /**
     * Keeps the passed ArrayList itself behind a read-only List type, so later changes made
     * through that ArrayList show up here and alter equals and hashCode.
     */
    val preview: List<ContentPreviewUiModel> = preview

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsPreviewUiModel) return false

        if (initPageNumber != other.initPageNumber) return false
        if (isNeedToShowThemeIdOnPreview != other.isNeedToShowThemeIdOnPreview) return false
        if (preview != other.preview) return false

        return true
    }

    override fun hashCode(): Int {
        var result = initPageNumber
        result = 31 * result + isNeedToShowThemeIdOnPreview.hashCode()
        result = 31 * result + preview.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailsPreviewUiModel(" +
            "initPageNumber=$initPageNumber, " +
            "isNeedToShowThemeIdOnPreview=$isNeedToShowThemeIdOnPreview, " +
            "preview=$preview" +
            ")"
    }
}
