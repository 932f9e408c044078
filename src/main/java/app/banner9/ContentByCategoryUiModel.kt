package app.banner9

import kotlinx.collections.immutable.PersistentList

/**
 * Groups one category with its list of content previews plus a display flag, as an immutable value
 * compared field by field. It is the payload that RenderContent carries, so two renders with equal
 * groupings count as the same state.
 */
class ContentByCategoryUiModel(
    val isNeedToShowThemeIdOnPreview: Boolean,
    val category: CategoryUiModel,
    val contentByCategory: PersistentList<ContentPreviewUiModel>,
) {
    override fun hashCode(): Int {
        // The Boolean hash goes first, so flipping only the flag changes the result even when
        // category and list are equal.
        var result = isNeedToShowThemeIdOnPreview.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + contentByCategory.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentByCategoryUiModel) return false
        if (this.isNeedToShowThemeIdOnPreview != other.isNeedToShowThemeIdOnPreview) return false
        if (this.category != other.category) return false
        // PersistentList is a List, so this compares the previews element by element and in order,
        // not by identity.
        if (this.contentByCategory != other.contentByCategory) return false
        return true
    }

    override fun toString(): String = "ContentByCategoryUiModel(isNeedToShowThemeIdOnPreview=${isNeedToShowThemeIdOnPreview}, category=$category, contentByCategory=$contentByCategory)"
}
