/*
 * Error UI state wrapping a content builder, printed as Error(...).
 */
package app.banner7

import app.composable.ContentBuilder

data class ErrorState(

    val errorContent: ContentBuilder,

    ) : UiState {

    override fun toString(): String = "Error(errorContent=$errorContent)"
}
