/*
 * Maps each option through the job factory for its type, each call in its own coroutineScope, so
 * results keep input order and length.
 */
package banner.viewmodel

import app.webview.Option
import app.webview.OptionData
import app.webview.OptionWithTrial
import kotlinx.coroutines.coroutineScope

internal suspend fun BannerViewModel.extractProductsPaymentStatus(options: List<OptionData>): List<OptionData> =
    options.map {
        when (it) {
            is Option ->
                coroutineScope { fetchProductPriceJobFactory(it) }

            is OptionWithTrial ->
                coroutineScope { purchaseProductJobFactory(it) }

        }
    }
