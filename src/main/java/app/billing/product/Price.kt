package app.billing.product

/**
 * Price of a billing product: [InAppPrice], [SubscriptionPrice] or [UndefinedMode].
 */
interface Price
