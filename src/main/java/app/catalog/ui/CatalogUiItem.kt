package app.catalog.ui

/** A navigation request from the theme catalog to its host. */
interface CatalogUiItem

/** Return to the catalog (the banner container was closed). */
data object CatalogReturnAction : CatalogUiItem

/** Nothing to open. */
data object NoCatalogAction : CatalogUiItem

/** Open the native monetization banner of [placementId]. */
data class CatalogNativeBannerAction(val placementId: String) : CatalogUiItem
