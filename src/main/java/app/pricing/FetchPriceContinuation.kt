package app.pricing

import app.banner.option.PriceHandler
import app.banner.option.ProductDetailsResult
import app.state.WithoutTrialPrice
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.resume

// Coroutine body that queries the price of a product and resumes the handler's continuation with it.
fun fetchPrice(
    id: String,
    repository: PriceRepository,
    handler: PriceHandler,
): suspend CoroutineScope.() -> Unit = {
    Timber.d(id)

    val productDetailsModel = repository.lordaRen.queryPrice(id) as WithoutTrialPrice?

    Timber.d(productDetailsModel.toString())

    handler.continuation.resume(
        ProductDetailsResult(
            price = productDetailsModel?.price,
            salePrice = productDetailsModel?.ratedPrice,
        ),
    )
}
