/*
 * Names a category for the UI by its id and name.
 */
package app.ui.model

data class CategoryUiModel(
    val categoryId: String,
    val categoryName: String,
)
