/*
 * Content state for a failed load that holds the builder for its error content, and prints itself
 * as Error(...).
 */
package app.catalog.content

import app.composable.ContentBuilder
import app.catalog.content.ContentState as AddEmptyCellsToLastDesktopPageUseCase

data class ErrorState(val errorContent: ContentBuilder) : AddEmptyCellsToLastDesktopPageUseCase() {
    override fun toString(): String = "Error(errorContent=$errorContent)"
}
