package app.billing

import app.billing.product.InAppProduct
import app.billing.product.PeriodSettings
import app.billing.product.PurchaseHistory
import app.billing.product.SubscriptionProduct
import app.sync5.JobHolder
import app.sync5.RepositoryHolder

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

    /** Registers the repository that hears the connection answers (onTrackingChanged). */
    fun setTrackerListener(trackerListener: RepositoryHolder)

    /** Registers the repository that hears the purchase history (onHistoryUpdated). */
    fun setHistoryListener(historyListener: RepositoryHolder)

    /** Registers the repository that hears the products the store offers (onAvailableProductsUpdated). */
    fun setAvailableProductListener(availableProductListener: RepositoryHolder)

    /** Registers the repository that hears subscriptions (onSubscriptionUpdated, refreshSubscriptions). */
    fun setSubscriptionListener(subscriptionListener: RepositoryHolder)

    /** Registers the repository that hears one-time purchases (onPurchaseUpdated), with its store job. */
    fun setPurchaseListener(purchaseListener: JobHolder)
}
