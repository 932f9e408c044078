package app.remote.api

import app.fenvelix.ProductResolver

class PriceListenerDelegate : PriceProvider {
    private var listener: ProductResolver? = null

    override fun setListener(snPriceListener: ProductResolver) {
        this.listener = snPriceListener

    }

    /**
     * Both fetches return null until setListener is called; a later call replaces the earlier
     * listener.
     */
    override suspend fun fetchPrice(productId: String): String? {
        return listener?.resolveProductName(productId)
    }

    override suspend fun fetchPriceDetails(productId: String): String? {
        return listener?.resolvePurchaseInfo(productId)
    }
}
