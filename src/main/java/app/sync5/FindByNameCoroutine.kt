/*
 * Returns the first subscription listener whose productId equals the argument, or null when none
 * matches.
 */
package app.sync5

suspend fun BillingRepository.retrieveProductDetails(productId: String) =
    subscriptionListeners.find { it.productId == productId }
