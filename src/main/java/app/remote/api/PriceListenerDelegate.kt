/*
 * Forwards both price lookups to the ProductResolver given to setListener. Until one is set, each
 * fetch returns null.
 */
package app.remote.api

import app.fenvelix.ProductResolver
import app.state.WithTrialPrice
import app.state.WithoutTrialPrice

class PriceListenerDelegate : PriceProvider {
    private var listener: ProductResolver? = null

    override fun setListener(snPriceListener: ProductResolver) {
        // A later call replaces the earlier resolver, and only the newest one is asked.
        this.listener = snPriceListener

    }

    override suspend fun fetchPrice(productId: String): WithoutTrialPrice? {
        return listener?.resolveProductName(productId)
    }

    override suspend fun fetchPriceDetails(productId: String): WithTrialPrice? {
        return listener?.resolvePurchaseInfo(productId)
    }
}
