/*
 * Pairs a category's id with its name, both typed wrappers nested in ContentCatalogIdUiModel.
 */
package app.catalog.ui

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel.CategoryId
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel.CategoryName

data class ContentCatalogUIModel(
    val categoryId: CategoryId,
    val categoryName: CategoryName
)
