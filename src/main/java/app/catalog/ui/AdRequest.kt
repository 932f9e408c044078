package app.catalog.ui

/**
 * The state of the theme catalog screen: [CatalogInitialState] until the first content arrives,
 * then [Render] with the catalog, or a [CatalogItem] (error or empty).
 */
interface AdRequest

/** The catalog before anything has been loaded. */
data object CatalogInitialState : AdRequest

/** A catalog state without content: [ErrorUiModel] or [EmptyUiModel]. */
abstract class CatalogItem : AdRequest

/** No error to show. */
data object EmptyUiModel : CatalogItem()
