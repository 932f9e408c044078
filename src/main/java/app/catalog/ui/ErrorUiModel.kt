/*
 * Catalog item that wraps error content; its toString prints it under the shorter name Error.
 */
package app.catalog.ui

import app.composable.ContentBuilder

data class ErrorUiModel(
    val errorContent: ContentBuilder
) : CatalogItem() {
    override fun toString(): String = "Error(errorContent=$errorContent)"
}
