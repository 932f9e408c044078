/*
 * Ad request that carries a whole catalog UI model to render.
 */
package app.catalog.ui

data class Render(
    val catalog: CatalogUiModel,
) : AdRequest
