/*
 * Catalog-mode handler that ignores its argument, for places that need a callback with no effect.
 */
package app.catalog.list

import app.catalog.content.CatalogMode

val catalogStateNoOpHandler: (CatalogMode) -> Unit = {}
