package app.pricing

import app.banner.option.PriceHandler
import app.banner.option.PurchaseResult
import app.state.WithTrialPrice
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.resume

// Coroutine body that requests the trial-aware price of a product and resumes the handler's continuation with it.
fun fetchPriceWithFlag(
    id: String,
    repository: PriceRepository,
    handler: PriceHandler,
): suspend CoroutineScope.() -> Unit = {
    Timber.d(id)

    val purchaseResult = repository.lordaRen.requestPrice(id) as WithTrialPrice?

    Timber.d(purchaseResult.toString())

    handler.continuation.resume(
        PurchaseResult(
            purchaseResult?.price,
            purchaseResult?.trialAvailable ?: false,
            purchaseResult?.trialDuration,
        ),
    )
}
