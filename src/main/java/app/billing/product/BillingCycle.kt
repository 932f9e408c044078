package app.billing.product

/**
 * Unit of a subscription period: day, week, month, year or undefined.
 */
interface BillingCycle
