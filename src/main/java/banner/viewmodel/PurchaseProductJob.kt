/*
 * Fetches price and trial details for one product and returns a copy of the option updated with
 * them. It suspends until the PriceHandler wrapping the continuation is resumed by a
 * FetchPriceWithFlagContinuation launched on the repository's scope.
 */
package banner.viewmodel

import app.banner.option.PriceHandler
import app.banner.option.PurchaseResult
import app.pricing.FetchPriceWithFlagContinuation
import app.pricing.PriceRepository
import app.webview.OptionWithTrial
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

internal suspend fun purchaseProduct(
    viewModel: BannerViewModel,
    option: OptionWithTrial,
): OptionWithTrial {
    val optionHolder = viewModel.optionHolder.value
    val productId = option.productId

    val details = suspendCoroutine<PurchaseResult> {
        val handler = PriceHandler(it)
        val dataProvider = optionHolder.optionDataProvider as PriceRepository
        dataProvider.scope.launch(block = FetchPriceWithFlagContinuation(productId, dataProvider, handler, null))
    }
    // Price, trialAvailable and trialDuration come from the result; ratedPrice and
    // trialDurationType are kept from the input option.
    return OptionWithTrial(
        option.productId,
        option.duration,
        option.durationType,
        details.price,
        option.ratedPrice,
        option.durationRate,
        details.trialAvailable,
        details.trialDuration,
        option.trialDurationType
    )
}
