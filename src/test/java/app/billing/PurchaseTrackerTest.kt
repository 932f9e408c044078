/*
 * Drives a BillingRepository through the PurchaseTracker it listens to, using a Room database held
 * in memory and a debug preferences store in a temporary folder. Each test first builds the
 * repository with repository(), which returns only once a status row exists. It then feeds the
 * tracker a refresh, a purchase callback or a history list. Finally it polls the stored premium
 * status or reads a repository flow until the expected value arrives. Every wait is capped at 30
 * seconds by withTimeout, so a value that never comes fails the test instead of hanging it.
 */
package app.billing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityProvider
import app.billing.product.Amount
import app.billing.product.BillingPeriod
import app.billing.product.Code
import app.billing.product.Currency
import app.billing.product.Description
import app.billing.product.Duration
import app.billing.product.Formatted
import app.billing.product.InAppPrice
import app.billing.product.InAppProduct
import app.billing.product.Name
import app.billing.product.Offer
import app.billing.product.PlanId
import app.billing.product.ProductId
import app.billing.product.ProductInformation
import app.billing.product.PurchaseHistory
import app.billing.product.PurchaseTime
import app.billing.product.SubscriptionPrice
import app.billing.product.SubscriptionProduct
import app.billing.product.SubscriptionPurchase
import app.billing.product.Title
import app.billing.product.Token
import app.billing.product.WeekPeriod
import app.billing2.BillingServiceHolder
import app.billing3.BillingHolder
import app.billing4.BillingManager
import app.config.ConfigHolder
import app.config.ProductLookup
import app.launcher2.DebugLocalDataSource
import app.notification4.BillingLocalDataSource
import app.premium.PremiumStatus
import app.sync5.BillingRepository
import app.sync5.DebugSettingsRepository
import billing.SuccessPurchase
import com.cyridex.themify.core.database.ThemifyDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qonversion.QonversionAnalytics
import repository.AnalyticsRepository

/** The billing bridge (binding 15) handing billing's answers to the billing repository. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTrackerTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the debug
     * preferences file never carries settings from one test into the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Opening the writable database at once makes Room create the schema before any DAO is used.
     * Main-thread queries are allowed because the tests read the DAO from inside runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ThemifyDatabase::class.java)
        .allowMainThreadQueries()
        .build().also { it.openHelper.writableDatabase }

    /**
     * The same tracker instance goes both to the BillingManager and to the BillingRepository, so a
     * callback a test makes on it reaches the repository whose state the assertions read.
     */
    private val tracker = PurchaseTracker()

    @After
    fun close() = database.close()

    /**
     * Builds a new manager, store and repository on each call. It returns only after the first
     * status row is stored, so later reads start from a settled UNDEFINED row rather than an empty
     * table.
     */
    private suspend fun repository(): BillingRepository {
        val manager = BillingManager(
            ApplicationProvider.getApplicationContext(), object : ActivityProvider {}, ConfigHolder(), Dispatchers.IO, tracker,
        )
        val debugStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("debug.preferences_pb")
        }
        // A dynamic proxy implements every AnalyticsRepository method by returning null, so the
        // repository's analytics calls have no effect. A method whose Java return type is
        // primitive would throw on that null.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsRepository::class.java)) { _, _, _ -> null }
            as AnalyticsRepository
        val repository = BillingRepository(
            BillingServiceHolder(manager), BillingHolder(manager), tracker, ProductLookup(), QonversionAnalytics(),
            BillingLocalDataSource(database.getPremiumStatusDao()),
            DebugSettingsRepository(DebugLocalDataSource(debugStore), Dispatchers.IO), analytics, Dispatchers.IO,
        )
        // The repository stores an undefined status when it starts.
        withTimeout(30_000) { while (repository.billingLocalDataSource.getPremiumStatus() == null) delay(10) }
        return repository
    }

    /**
     * Polls every 10 ms until the stored status equals expected. A missing row reads as null and
     * keeps the loop running, so the final !! only sees a matching, non-null value.
     */
    private suspend fun storedStatus(repository: BillingRepository, expected: PremiumStatus): PremiumStatus = withTimeout(30_000) {
        var status = repository.billingLocalDataSource.getPremiumStatus()?.status
        while (status != expected) {
            delay(10)
            status = repository.billingLocalDataSource.getPremiumStatus()?.status
        }
        status!!
    }

    /**
     * Only the id varies between calls, so the tests tell a known product from an unknown one by
     * its id alone.
     */
    private fun subscription(id: String) = SubscriptionProduct(
        id,
        ProductInformation(Title("Weekly"), Name("Weekly"), Description("")),
        SubscriptionPrice(Formatted("$4.99"), Amount(4.99), Currency("USD"), BillingPeriod(Code("P1W"), Duration(1), WeekPeriod.instance), null),
        Offer(null, PlanId("weekly"), Token("token")),
    )

    @Test
    fun noPurchaseFoundMakesThePlanFreeAndRestoresNothing() = runBlocking {
        val repository = repository()
        // No billing service is connected here, so the refresh finds no purchase. The stored
        // status ends at FREE, and the restore flow's first value is null.
        tracker.refreshSubscriptions()
        assertEquals(PremiumStatus.FREE, storedStatus(repository, PremiumStatus.FREE))
        assertNull(withTimeout(30_000) { repository.restoreEvents.first() })
    }

    @Test
    fun aBoughtSubscriptionMakesThePlanPremiumOnlyForAKnownProduct() = runBlocking {
        val repository = repository()
        // A product outside the app's subscription ids changes nothing.
        tracker.onSubscriptionUpdated(subscription("other.product"), true)
        // The fixed pause only shows that nothing changed within 200 ms; it cannot prove that
        // nothing changes later.
        delay(200)
        assertEquals(PremiumStatus.UNDEFINED, repository.billingLocalDataSource.getPremiumStatus()!!.status)
        assertFalse(repository.refreshProducts().isPremium())

        // The collector starts before the purchase and gets 100 ms to subscribe, so an event the
        // flow emits without replay is not missed.
        val event = async { withTimeout(30_000) { repository.refreshEvents.first() } }
        delay(100)
        // The test's own purchase of a known subscription.
        tracker.onSubscriptionUpdated(subscription("themify.android.sub.gr1.1w3trial_5"), true)
        assertEquals("themify.android.sub.gr1.1w3trial_5", (event.await() as SuccessPurchase).productId)
        assertEquals(PremiumStatus.PREMIUM, storedStatus(repository, PremiumStatus.PREMIUM))
        // A known subscription also raises isUserRewarded; first { it } waits for the first true
        // value.
        assertTrue(withTimeout(30_000) { repository.isUserRewarded.first { it } })
    }

    @Test
    fun aBoughtLifetimeProductMakesThePlanPremiumButAnotherOneTimeProductDoesNot() = runBlocking {
        val repository = repository()
        val info = ProductInformation(Title("Lifetime"), Name("Lifetime"), Description(""))
        val price = InAppPrice(Formatted("$7.99"), Amount(7.99), Currency("USD"))
        // A one-time product outside the lifetime and in-app ids changes nothing.
        tracker.onPurchaseUpdated(InAppProduct("other.inapp", info, price), true)
        delay(200)
        assertEquals(PremiumStatus.UNDEFINED, repository.billingLocalDataSource.getPremiumStatus()!!.status)

        // Started ahead of the purchase for the same reason as in the subscription test.
        val event = async { withTimeout(30_000) { repository.refreshEvents.first() } }
        delay(100)
        // The test's own purchase of the lifetime product the premium screen sells.
        tracker.onPurchaseUpdated(InAppProduct("themify.android.sub.lifetime_7", info, price), true)
        assertEquals("themify.android.sub.lifetime_7", (event.await() as SuccessPurchase).productId)
        assertEquals(PremiumStatus.PREMIUM, storedStatus(repository, PremiumStatus.PREMIUM))
    }

    @Test
    fun thePurchaseHistoryEndsTheTrial() = runBlocking {
        val repository = repository()
        // Before any history arrives, the trial for this id is available. One history entry with
        // the same product id, a subscription, then turns it off once the purchases flow is no
        // longer empty.
        assertTrue(repository.isTrialAvailable("themify.android.sub.gr1.1y_20"))
        tracker.onHistoryUpdated(
            listOf(PurchaseHistory(ProductId("themify.android.sub.gr1.1y_20"), PurchaseTime(1L), SubscriptionPurchase.instance)),
        )
        withTimeout(30_000) { repository.purchases.first { it.isNotEmpty() } }
        assertFalse(repository.isTrialAvailable("themify.android.sub.gr1.1y_20"))
    }
}
