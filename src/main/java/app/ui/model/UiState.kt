/*
 * Holds the screen content, which by default is loading, hides theme ids and shows the placeholder
 * category and items.
 */
package app.ui.model

data class UiState(
    val content: ContentByCategoryUiModel =
        ContentByCategoryUiModel(
            isNeedToShowThemeIdOnPreview = false,
            isLoading = true,
            category = CategoryDefaults.loadingCategory,
            contentByCategory = CategoryDefaults.loadingItems,
        ),
)
