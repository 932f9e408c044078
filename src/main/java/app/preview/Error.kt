/*
 * Screen state for failures that carries a ContentBuilder.
 */
package app.preview

import app.composable.ContentBuilder

data class Error(
    val content: ContentBuilder,
) : ScreenState()
