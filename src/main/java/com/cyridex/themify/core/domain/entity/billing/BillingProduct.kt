package com.cyridex.themify.core.domain.entity.billing

import billing.BillingPeriod
import billing.Descriptor

/**
 * A store product with its price, as the billing repository hands it out
 * (billing.AvailableProduct).
 */
interface BillingProduct {

    /** The store's product id. */
    val id: String

    val price: Price

    /** A product's price: a one-time ([InApp], billing.InAppPrice) or a subscription price ([Subs], billing.SubscriptionPrice). */
    sealed interface Price : Descriptor {

        /** The price as the store formats it (e.g. "$19.99"). */
        val formatted: String
            get() = title

        interface InApp : Price

        interface Subs : Price {
            /** The free trial period, or null when the offer has none. */
            val freeTrial: BillingPeriod?
        }
    }
}
