package app.banner.option

import kotlin.coroutines.Continuation

/**
 * Holds the continuation of a banner's price request; the price fetch resumes it with its result
 * (a [ProductDetailsResult] or [PurchaseResult], whichever the request waits for).
 */
class PriceHandler(continuation: Continuation<*>) {
    @Suppress("UNCHECKED_CAST")
    val continuation = continuation as Continuation<Any?>
}
