/*
 * Fetches price details for one product and returns a copy of the option with new prices. It
 * suspends in suspendCoroutine while a FetchPriceContinuation runs on the repository's scope, with
 * a PriceHandler wrapping the continuation.
 */
package banner.viewmodel

import app.banner.option.PriceHandler
import app.banner.option.ProductDetailsResult
import app.pricing.FetchPriceContinuation
import app.pricing.PriceRepository
import app.webview.Option
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

internal suspend fun fetchProductPrice(
    viewModel: BannerViewModel,
    option: Option,
): Option {

    val optionHolder = viewModel.optionHolder.value
    val productId = option.productId
    val details = suspendCoroutine<ProductDetailsResult> {
        val handler = PriceHandler(it)
        // The cast throws ClassCastException unless the holder's data provider is a
        // PriceRepository.
        val dataProvider = optionHolder.optionDataProvider as PriceRepository
        dataProvider.scope.launch(block = FetchPriceContinuation(productId, dataProvider, handler, null))
    }

    // Only price and ratedPrice come from the fetched details; the other fields are copied from
    // the input option.
    return Option(
        option.productId,
        option.duration,
        option.durationType,
        details.price,
        details.ratedPrice,
        option.durationRate
    )
}
