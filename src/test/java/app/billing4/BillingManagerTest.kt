/*
 * Checks BillingManager under Robolectric, where the billing client never becomes ready. A bridge
 * object records each callback it gets as a short string in events, so a test can assert which
 * repository notifications a manager call produced and in what order. The manager runs on
 * Dispatchers.Unconfined, so its coroutines start on the calling thread and run up to their first
 * suspension before the call returns.
 */
package app.billing4

import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.billing.BillingBridge
import app.billing.product.InAppProduct
import app.billing.product.PeriodSettings
import app.billing.product.PurchaseHistory
import app.billing.product.SubscriptionProduct
import app.config.ConfigHolder
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing: without a Play Store the client never connects, so nothing is bought. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    /**
     * The listener setters record nothing, so only the six data callbacks can appear in events.
     */
    private val bridge = object : BillingBridge {
        override fun refreshSubscriptions() { events += "refresh" }
        override fun onTrackingChanged(isEnabled: Boolean) { events += "tracking $isEnabled" }
        override fun onPurchaseUpdated(product: InAppProduct, isSuccess: Boolean) { events += "purchase" }
        override fun onHistoryUpdated(productHistories: List<PurchaseHistory>) { events += "history" }
        override fun onAvailableProductsUpdated(availableProducts: ArrayList<PeriodSettings>) { events += "products" }
        override fun onSubscriptionUpdated(product: SubscriptionProduct, isSuccess: Boolean) { events += "subscription" }
        override fun setTrackerListener(trackerListener: app.sync5.RepositoryHolder) = Unit
        override fun setHistoryListener(historyListener: app.sync5.RepositoryHolder) = Unit
        override fun setAvailableProductListener(availableProductListener: app.sync5.RepositoryHolder) = Unit
        override fun setSubscriptionListener(subscriptionListener: app.sync5.RepositoryHolder) = Unit
        override fun setPurchaseListener(purchaseListener: app.sync5.JobHolder) = Unit
    }

    private fun manager() = BillingManager(
        ApplicationProvider.getApplicationContext(),
        object : ActivityProvider {},
        ConfigHolder(),
        Dispatchers.Unconfined,
        bridge,
    )

    @Test
    fun withoutAStoreNoPurchaseTokenIsGiven() {
        val manager = manager()
        assertFalse(manager.isReady())
        var answered = false
        var token: String? = "unset"
        // Even without a ready client, the callback runs before runWhenReady returns. The "unset"
        // starting value lets assertNull prove that the callback itself wrote null.
        manager.runWhenReady("themify.android.sub.gr1.1y_20", "offer") { answered = true; token = it }
        assertTrue(answered)
        assertNull(token)
    }

    @Test
    fun setupAnsweredOkStopsAtTheUnreadyClient() {
        val manager = manager()
        // Response code 0 is OK in Play Billing. The manager records a connect time above zero and
        // tells the bridge that tracking is on, and nothing else reaches events.
        manager.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(0).build())
        // The answer reaches the repository; the product and purchase queries need a ready client,
        // so no product or purchase event does.
        assertTrue(manager.connectTimeMillis.get() > 0)
        assertEquals(listOf("tracking true"), events)
    }

    @Test
    fun cancelledPurchaseClearsThePurchaseFlow() {
        val manager = manager()
        // The manager is marked connected by hand. Response code 1 is USER_CANCELED in Play
        // Billing, and it comes with a null purchase list. The manager answers by setting
        // connectedState back to false.
        manager.connectedState.value = true
        PurchasesUpdateListener(manager)
            .onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null)
        assertFalse(manager.connectedState.value)
    }
}
