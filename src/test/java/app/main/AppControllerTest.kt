/*
 * Checks AppController, which decides for each placement whether the banner shows. It runs against
 * hand-written fakes: a remote config whose only entry turns on banner_ad_tab_themes, and a
 * billing repository whose plan comes from the mutable plan flow. The controller is built lazily
 * over an AdRefreshManager whose ad factory creates no ad. Everything shares one IO scope, which
 * is cancelled after each test. setTarget returns an enabled or disabled flag for a catalog type,
 * and bannerFlow emits the banner state, which for a premium plan is NoState2.
 */
package app.main

import app.ads6.AdRefreshManager
import app.ads7.DisabledFlag
import app.ads7.EnabledFlag
import app.ads7.NoState2
import app.billing.session.PlanType
import billing.AvailableProduct
import config.BooleanValue
import config.ConfigKey
import config.ConfigSource
import config.ConfigValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.BillingRepository
import repository.RemoteConfigRepository

/** The banner's preview repository: each placement's remote toggle, and no banner for a premium user. */
@RunWith(RobolectricTestRunner::class)
class AppControllerTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the others. stop() cancels the whole
     * scope so that nothing launched during a test outlives it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Only the themes tab has its banner switched on. */
    private val remoteConfig = object : RemoteConfigRepository {
        override val remoteConfigs: Flow<Map<ConfigKey, ConfigValue>> =
            flowOf(mapOf(ConfigKey("banner_ad_tab_themes") to BooleanValue(ConfigSource.REMOTE, true)))
        override suspend fun fetchCoroutine() = false
        override suspend fun remoteConfigReady() = false
        override fun retryConfig(): Flow<Boolean> = flowOf(false)
        override suspend fun loadVisibility() = app.notification.NotToShowVisibility.INSTANCE
        override val exampleStateFlow: Flow<Long> = flowOf(0L)
        override val exampleContentStateFlow: Flow<Long> = flowOf(1L)
    }

    /**
     * The plan starts as Free. premiumUserGetsNoBanner switches it to Premium before the lazy
     * controller is first touched. Both subscriptions and providerProductStatusKey read this same
     * flow.
     */
    private val plan = MutableStateFlow<PlanType>(app.billing.session.Free.INSTANCE)

    private val billing = object : BillingRepository {
        override val subscriptions: Flow<PlanType> = plan
        override val isUserRewarded: Flow<Boolean> = flowOf(false)
        override val refreshEvents: Flow<Any> = emptyFlow()
        override val purchaseEvents: Flow<Any> = emptyFlow()
        override fun providerProductStatusKey(): Flow<PlanType> = plan
        override suspend fun refreshProducts(): PlanType = plan.value
        override suspend fun fetchProductStatus(productId: String): AvailableProduct? = null
        override fun launchSubscriptionPurchase(productId: String) = Unit
        override suspend fun isTrialAvailable(productId: String) = false
    }

    private val controller by lazy {
        AppController(AdRefreshManager(object : ads.factory.AdFactory { override fun createAd() = null }, scope), billing, remoteConfig, scope)
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun eachPlacementReadsItsOwnToggle() = runBlocking {
        assertEquals(EnabledFlag.INSTANCE, controller.setTarget(ThemeCatalogType.instance))
        // No other banner key is in the map, so every placement except the themes catalog is
        // expected to be disabled.
        assertEquals(DisabledFlag.INSTANCE, controller.setTarget(WallpaperCatalogType.instance))
        assertEquals(DisabledFlag.INSTANCE, controller.setTarget(ThemeFullScreenPreviewType.instance))
        assertEquals(DisabledFlag.INSTANCE, controller.setTarget(UnknownCatalogType.instance))
    }

    @Test
    fun premiumUserGetsNoBanner() = runBlocking {
        plan.value = app.billing.session.Premium.INSTANCE
        // The timeout bounds the wait for the first banner state, so a flow that never emits fails
        // the test instead of hanging it.
        withTimeout(30_000) {
            assertEquals(NoState2.INSTANCE, controller.bannerFlow().first())
        }
    }
}
