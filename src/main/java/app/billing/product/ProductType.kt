package app.billing.product

/**
 * Type of a purchase: [InAppPurchase] or [SubscriptionPurchase].
 */
interface ProductType
