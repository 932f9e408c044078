package app.catalog.ui

import app.catalog.model.CategoryId
import app.catalog.model.CategoryName

/**
 * Bundles a category's id and name for display inside ContentUIModel.
 */
data class ContentCatalogUIModel(
    val categoryId: CategoryId,
    val categoryName: CategoryName
)
