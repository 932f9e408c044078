/*
 * Wraps a single BillingService and exposes it as a public read-only property.
 */
package app.billing3

import app.billing4.BillingService

class BillingHolder(
    val billingService: BillingService,
)
