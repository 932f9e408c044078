package app.analytics.queue

import app.paywall.BillingPrices
import app.resource.MonetizationUiMapper
import billing.AvailableProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by case [kind] with [argument] (numbered as MappingFlow's
 * cases): 1 picks the product whose id is [argument] out of a product list (null while the store
 * has not listed it); 12 maps the monetization banner's prices through the [MonetizationUiMapper]
 * [argument]; 13 maps the premium rewarded banner's state through the palette.PaletteMapper
 * [argument].
 */
class DerivedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val argument: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                1 -> collector.emit((value as List<*>).filterIsInstance<AvailableProduct>().firstOrNull { it.productId == argument })
                12 -> collector.emit((argument as MonetizationUiMapper).map(value as BillingPrices))
                13 -> collector.emit((argument as palette.PaletteMapper).map(value as reward.RewardedAdsState))
                else -> throw IllegalArgumentException("No mapping of kind $kind")
            }
        }
    }
}
