package app.banner.option

/**
 * Source of the paywall's product prices.
 */
interface PriceProvider
