package app.billing

import app.billing.product.InAppProduct
import app.billing.product.SubscriptionProduct
import app.sync5.JobHolder
import app.sync5.RepositoryHolder
import kotlinx.coroutines.launch
import logging.LoggerHolder

/**
 * BillingBridge implementation that hands billing events to the registered listeners.
 *
 * Dispatches billing events (purchases, subscriptions, available products, purchase
 * history, tracking changes) to the listeners set through the setter methods.
 *
 * Each event is launched in the coroutine scope of the listener's repository.
 */
class PurchaseTracker : BillingBridge {

    /**
     * Each listener is null until its setter runs. Events that arrive earlier are dropped without
     * logging. Calling a setter again replaces the previous listener.
     */
    private var purchaseListener: JobHolder? = null
    private var subscriptionListener: RepositoryHolder? = null
    private var availableProductListener: RepositoryHolder? = null
    private var historyListener: RepositoryHolder? = null
    private var trackerListener: RepositoryHolder? = null

    /**
     * Refreshes the subscription list through the subscription listener.
     */
    override fun refreshSubscriptions() {
        // Does nothing when there is no listener or its repository is null.
        subscriptionListener?.repository?.let {
            it.coroutineScope.launch { it.refresh() }
        }
    }

    /**
     * Passes the tracking state to the tracker listener.
     */
    override fun onTrackingChanged(isEnabled: Boolean) {
        trackerListener?.repository?.let {
            it.coroutineScope.launch { it.setAccess(isEnabled) }
        }
    }

    /**
     * Register listener for purchase tracking changes.
     */
    override fun setTrackerListener(trackerListener: RepositoryHolder) {
        this.trackerListener = trackerListener
    }

    /**
     * Register listener for purchase history updates.
     */
    override fun setHistoryListener(historyListener: RepositoryHolder) {
        this.historyListener = historyListener
    }

    /**
     * Register listener for available product updates.
     */
    override fun setAvailableProductListener(availableProductListener: RepositoryHolder) {
        this.availableProductListener = availableProductListener
    }

    /**
     * Hands the purchase to the purchase listener's repository.
     */
    override fun onPurchaseUpdated(product: InAppProduct, isSuccess: Boolean) {
        // Only a successful purchase is stored. A failed one goes to updatePurchaseDetails
        // instead.
        if (isSuccess) {
            purchaseListener?.let {
                val logger = LoggerHolder.logger
                logger.log("Purchase updated")
                logger.logMessage("Product: $product")
                logger.logMessage("Storing purchase")
                // Only the latest store job is kept running
                it.job?.cancel()
                // The job is assigned only here. If a second success comes quickly, it cancels the
                // first store before that store finishes.
                it.job = it.repository.coroutineScope.launch { it.repository.storePurchases(product) }
            }
        } else {
            purchaseListener?.let {
                // This launch is not kept in the job, so a later success never cancels it, and it
                // can run alongside a store.
                it.repository.coroutineScope.launch { it.repository.updatePurchaseDetails(product) }
            }
        }
    }

    /**
     * Hands the purchase history to the history listener's repository.
     */
    override fun onHistoryUpdated(productHistories: List<ProductHistory>) {
        historyListener?.let {
            // Logs one item per line. An empty list logs an empty line and still launches the
            // update.
            LoggerHolder.logger.log(productHistories.joinToString("\n"))
            it.repository.coroutineScope.launch { it.repository.updateAllHistories(productHistories) }
        }
    }

    /**
     * Hands the available products to the available product listener's repository.
     */
    override fun onAvailableProductsUpdated(availableProducts: ArrayList<app.billing.product.PeriodSettings>) {
        availableProductListener?.let {
            LoggerHolder.logger.log(availableProducts.joinToString("\n"))
            it.repository.coroutineScope.launch {
                it.repository.updateProductDetails(
                    availableProducts
                )
            }
        }
    }

    /**
     * Register listener for subscription updates.
     */
    override fun setSubscriptionListener(subscriptionListener: RepositoryHolder) {
        this.subscriptionListener = subscriptionListener
    }

    /**
     * Register listener for purchase updates.
     */
    override fun setPurchaseListener(purchaseListener: JobHolder) {
        this.purchaseListener = purchaseListener
    }

    /**
     * Hands the subscription to the subscription listener's repository.
     */
    override fun onSubscriptionUpdated(product: SubscriptionProduct, isSuccess: Boolean) {
        if (isSuccess) {
            subscriptionListener?.let {
                val logger = LoggerHolder.logger
                logger.log("Subscription updated")
                logger.logMessage("Product: $product")
                logger.logMessage("Storing subscription")
                // Unlike purchases, no earlier store job is cancelled, so several stores for
                // subscriptions can run at the same time.
                it.repository.coroutineScope.launch { it.repository.storePurchases(product) }
            }
        } else {
            subscriptionListener?.let {
                val logger = LoggerHolder.logger
                logger.log("Subscription updated")
                logger.logMessage("Product: $product")
                logger.logMessage("Updating subscription details")
                it.repository.coroutineScope.launch { it.repository.updatePurchaseDetails(product) }
            }
        }
    }
}
