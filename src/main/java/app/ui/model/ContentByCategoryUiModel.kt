/*
 * Groups a category with its preview items and loading and theme-id flags.
 */
package app.ui.model

data class ContentByCategoryUiModel(
    val isNeedToShowThemeIdOnPreview: Boolean,
    val isLoading: Boolean,
    val category: CategoryUiModel,
    val contentByCategory: List<ContentPreviewUIModel>,
)
