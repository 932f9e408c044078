/*
 * A callback that accepts MonetizationParams and does nothing with them.
 */
package app.catalog.list

import app.wallpaper3.MonetizationParams

internal object NoOpCatalogItemConsumer : (MonetizationParams) -> Unit {
    override fun invoke(item: MonetizationParams) = Unit
}
