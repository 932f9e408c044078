/*
 * Builds a real BillingRepository and checks the premium status it stores and exposes. It runs
 * over an in-memory Room database, a DataStore file in a temporary folder, a BillingManager and a
 * recording bridge. Each test creates its repository through repository(), which records every
 * coroutine scope it makes so close can cancel and join them before the database closes. The tests
 * cover the status row written on start and how Free and Premium answers given to
 * updateProductState change the stored row and flows. They also cover how a purchase-history entry
 * ends trial availability.
 */
package app.sync5

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.billing.BillingBridge
import app.billing.product.InAppProduct
import app.billing.product.PeriodSettings
import app.billing.product.PurchaseHistory
import app.billing.product.SubscriptionProduct
import app.billing.session.Free
import app.billing.session.Premium
import app.billing2.BillingServiceHolder
import app.billing3.BillingHolder
import app.billing4.BillingManager
import app.config.ConfigHolder
import app.config.ProductLookup
import app.launcher2.DebugLocalDataSource
import app.notification4.BillingLocalDataSource
import app.premium.PremiumStatus
import com.cyridex.themify.core.database.ThemifyDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qonversion.QonversionAnalytics
import repository.AnalyticsRepository

/** The billing repository: the premium status it keeps from billing's answers. */
@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Opened at once through writableDatabase; the repository's local data source reads and writes
     * it for the whole test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ThemifyDatabase::class.java)
        .allowMainThreadQueries()
        .build().also { it.openHelper.writableDatabase }

    /**
     * One list for all five listener setters, so its size counts the repository's registrations.
     */
    private val listeners = mutableListOf<Any>()

    /**
     * The update methods do nothing; only the listener setters record anything.
     */
    private val bridge = object : BillingBridge {
        override fun refreshSubscriptions() = Unit
        override fun onTrackingChanged(isEnabled: Boolean) = Unit
        override fun onPurchaseUpdated(product: InAppProduct, isSuccess: Boolean) = Unit
        override fun onHistoryUpdated(productHistories: List<PurchaseHistory>) = Unit
        override fun onAvailableProductsUpdated(availableProducts: ArrayList<PeriodSettings>) = Unit
        override fun onSubscriptionUpdated(product: SubscriptionProduct, isSuccess: Boolean) = Unit
        override fun setTrackerListener(trackerListener: RepositoryHolder) { listeners += trackerListener }
        override fun setHistoryListener(historyListener: RepositoryHolder) { listeners += historyListener }
        override fun setAvailableProductListener(availableProductListener: RepositoryHolder) { listeners += availableProductListener }
        override fun setSubscriptionListener(subscriptionListener: RepositoryHolder) { listeners += subscriptionListener }
        override fun setPurchaseListener(purchaseListener: JobHolder) { listeners += purchaseListener }
    }

    /** The repositories' and stores' scopes: their work stops before the database closes. */
    private val scopes = mutableListOf<CoroutineScope>()

    @After
    fun close() {
        // Joining after cancel waits for running work to end, so nothing writes to the database
        // after it closes; the !! throws if a recorded scope has no Job.
        runBlocking { scopes.forEach { it.coroutineContext[Job]!!.cancelAndJoin() } }
        database.close()
    }

    private fun repository(): BillingRepository {
        // The ActivityProvider object overrides nothing, so the interface must supply every
        // member.
        val manager = BillingManager(
            ApplicationProvider.getApplicationContext(), object : ActivityProvider {}, ConfigHolder(), Dispatchers.IO, bridge,
        )
        // Its scope is recorded for close; the file lives in the rule's folder, so each test gets
        // its own store.
        val debugStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).also { scopes += it }) {
            folder.newFile("debug.preferences_pb")
        }
        // The repository only keeps the analytics repository for its purchase events.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null }
            as AnalyticsRepository
        // The manager, the debug store and the repository all run on Dispatchers.IO.
        return BillingRepository(
            BillingServiceHolder(manager),
            BillingHolder(manager),
            bridge,
            ProductLookup(),
            QonversionAnalytics(),
            BillingLocalDataSource(database.getPremiumStatusDao()),
            DebugSettingsRepository(DebugLocalDataSource(debugStore), Dispatchers.IO),
            analytics,
            Dispatchers.IO,
        ).also { scopes += it.coroutineScope }
    }

    /** The status row the repository stores when it starts (it waits for the first write). */
    private suspend fun storedStatus(repository: BillingRepository): PremiumStatus = withTimeout(30_000) {
        // Polls every 10 ms until the row appears; the surrounding withTimeout turns a row that
        // never appears into a failure after 30 s.
        var row = repository.billingLocalDataSource.getPremiumStatus()
        while (row == null) {
            delay(10)
            row = repository.billingLocalDataSource.getPremiumStatus()
        }
        row.status
    }

    @Test
    fun aNewInstallStoresAnUndefinedStatusAndIsNotPremium() = runBlocking {
        val repository = repository()
        // The bridge hands every billing answer to this repository.
        assertEquals(5, listeners.size)
        // A fresh install's row is UNDEFINED, and neither the product state nor the rewarded flag
        // reports premium.
        assertEquals(PremiumStatus.UNDEFINED, storedStatus(repository))
        assertFalse(repository.refreshProducts().isPremium())
        assertFalse(repository.isUserRewarded.first())
    }

    @Test
    fun billingsAnswerBecomesThePremiumPlan() = runBlocking {
        val repository = repository()
        // Waits for the start-up row first, so it is in place before the update and the read-back
        // sees the update's status.
        storedStatus(repository)
        // Billing found no purchase: the plan is free.
        repository.updateProductState(Free.INSTANCE)
        // Read with no wait: the stored row already says FREE once updateProductState returns.
        assertEquals(PremiumStatus.FREE, repository.billingLocalDataSource.getPremiumStatus()!!.status)
        // The subscriptions flow is awaited separately, since it may reach free after the row is
        // written.
        assertTrue(withTimeout(30_000) { repository.subscriptions.first { it.isFree() } }.isFree())
        // A purchase the test itself reports: the plan becomes premium.
        repository.updateProductState(Premium.INSTANCE)
        // The Premium answer shows up first in isUserRewarded, awaited for up to 30 s, and then in
        // refreshProducts.
        assertTrue(withTimeout(30_000) { repository.isUserRewarded.first { it } })
        assertTrue(repository.refreshProducts().isPremium())
    }

    @Test
    fun theTrialIsAvailableUntilTheProductIsInThePurchaseHistory() = runBlocking {
        val repository = repository()
        // With an empty purchase history, the trial is available for this product id.
        assertTrue(repository.isTrialAvailable("themify.android.sub.gr1.1y_20"))
        // A history entry with the same id and type SUBS makes isTrialAvailable return false.
        repository.inAppListeners += billing.PurchaseHistory("themify.android.sub.gr1.1y_20", 1L, billing.ProductType.SUBS)
        assertFalse(repository.isTrialAvailable("themify.android.sub.gr1.1y_20"))
        // Only checks that purchases emits a non-null value.
        assertNotNull(repository.purchases.first())
    }
}
