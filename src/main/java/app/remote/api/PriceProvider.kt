package app.remote.api

import app.fenvelix.ProductResolver
import app.state.WithTrialPrice
import app.state.WithoutTrialPrice

/**
 * The price bridge of the banner SDK under its own member names: a price without trial
 * ([queryPrice]) and with trial ([requestPrice]) of a product, answered by the banner view
 * model's [ProductResolver].
 */
interface PriceProvider : RemoteConfigSource {

    fun setListener(snPriceListener: ProductResolver)

    suspend fun fetchPrice(productId: String): WithoutTrialPrice?

    suspend fun fetchPriceDetails(productId: String): WithTrialPrice?

    override fun setPriceListener(product: ProductResolver) = setListener(product)

    override suspend fun queryPrice(productId: String?): Any? = fetchPrice(checkNotNull(productId))

    override suspend fun requestPrice(productId: String?): Any? = fetchPriceDetails(checkNotNull(productId))
}
