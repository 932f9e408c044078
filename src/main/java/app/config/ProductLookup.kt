package app.config

/**
 * One-time in-app items count as lifetime too, not only lifetime ids.
 */
fun isLifetimeProduct(productId: String): Boolean =
    productId in ProductIds.lifetimeProductIds || productId in ProductIds.inAppProductIds

/**
 * The product verifier the billing repository is built with (the component's binding 17); the
 * repository holds it and calls nothing on it.
 */
class ProductLookup
