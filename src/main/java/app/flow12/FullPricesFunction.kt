/*
 * Turns a prices object into a flow carrying its full price, converted to a formatted value, and
 * pairs that flow with the prices in a MappingFlow.
 */
package app.flow12

import app.paywall.BillingPrices
import app.analytics.queue.MappingFlow
import app.debug.banner.FlowUtils
import billing.FormattedValue
import app.themelist.PriceStrings
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Maps [prices] to a flow that carries the converted full price.
 */
internal fun MonetizationBannerViewModel.monetizationFullPrices(
    prices: BillingPrices
): Flow<*> {
    val converted = PriceStrings.convertPrice(prices.full)
    // A null conversion is passed on as null and is not wrapped in FormattedValue.
    val convertedFlow = FlowUtils.flowOf(if (converted != null) FormattedValue(converted) else null)
    return MappingFlow(11, convertedFlow, prices)
}
