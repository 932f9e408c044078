package app.billing

import app.billing.product.InAppProduct
import app.billing.product.PeriodSettings
import app.billing.product.PurchaseHistory
import app.billing.product.SubscriptionProduct

/**
 * Carries billing events from the Play Billing client to the billing repository's listeners.
 * [PurchaseTracker] implements it; the billing manager delegates to it.
 *
 * The listener setters of [PurchaseTracker] (setPurchaseListener, setSubscriptionListener...)
 * join this interface together with the billing repository's listener holders.
 */
interface BillingBridge {

    /** No purchase was found: the subscriptions are refreshed. */
    fun refreshSubscriptions()

    /** The billing connection answered; [isEnabled] is true when it answered OK. */
    fun onTrackingChanged(isEnabled: Boolean)

    /** A one-time product was bought ([isSuccess]) or found among the purchases. */
    fun onPurchaseUpdated(product: InAppProduct, isSuccess: Boolean)

    /** The purchase history of both product types. */
    fun onHistoryUpdated(productHistories: List<PurchaseHistory>)

    /** The products the store offers. */
    fun onAvailableProductsUpdated(availableProducts: ArrayList<PeriodSettings>)

    /** A subscription was bought ([isSuccess]) or found among the purchases. */
    fun onSubscriptionUpdated(product: SubscriptionProduct, isSuccess: Boolean)
}
