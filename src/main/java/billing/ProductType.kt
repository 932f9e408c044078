package billing

/**
 * The Play Billing product type of a product: a one-time in-app product or a subscription.
 */
enum class ProductType {
    INAPP,
    SUBS,
}
