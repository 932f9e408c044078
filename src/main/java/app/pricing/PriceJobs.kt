package app.pricing

import app.banner.option.PriceHandler
import kotlin.coroutines.Continuation

/** The price fetch of product [id] as a launchable block ([fetchPrice]); [completion] is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchPriceContinuation(id: String, repository: PriceRepository, handler: PriceHandler, completion: Continuation<*>?) =
    fetchPrice(id, repository, handler)

/** The trial-aware price fetch of product [id] as a launchable block ([fetchPriceWithFlag]); [completion] is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FetchPriceWithFlagContinuation(id: String, repository: PriceRepository, handler: PriceHandler, completion: Continuation<*>?) =
    fetchPriceWithFlag(id, repository, handler)
