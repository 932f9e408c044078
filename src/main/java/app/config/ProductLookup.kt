package app.config

/**
 * One-time in-app items count as lifetime too, not only lifetime ids.
 */
fun isLifetimeProduct(productId: String): Boolean =
    productId in ProductIds.lifetimeProductIds || productId in ProductIds.inAppProductIds
