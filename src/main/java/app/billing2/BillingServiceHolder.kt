/*
 * Holds one BillingService instance, exposed through a read-only property.
 */
package app.billing2

import app.billing4.BillingService

class BillingServiceHolder(val billingService: BillingService)
