/*
 * Checks that DeepLinkRouter passes an onboarding chosen from the coordinator's state to the
 * banner listener's handleDeepLink. A Custom state gives CustomOnboarding with the same id, and no
 * state gives DefaultOnboarding. The listener records each event it receives in shown, and its
 * other members do nothing. The coordinator runs over a real DeepLinkBridge and an analytics proxy
 * that throws on any call.
 */
package app.coroutine

import app.billing.session.Custom
import app.deeplink.DeepLinkBridge
import app.fenvelix.BannerLifecycleListener
import app.onboarding.OnboardingCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import premium.BaseEvent
import premium.CustomOnboarding
import premium.DefaultOnboarding
import repository.AnalyticsRepository
import java.lang.reflect.Proxy

/** The onboarding banner follows the install's deep link: its id, or the default onboarding. */
class DeepLinkRouterTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private val shown = mutableListOf<BaseEvent>()

    private val banners = object : BannerLifecycleListener {
        override val eventsFlow: SharedFlow<BaseEvent> = MutableSharedFlow()
        override val eventsState: SharedFlow<BaseEvent> = eventsFlow
        override val errorState: SharedFlow<Any> = MutableSharedFlow()
        override fun trackPlacementEvent() = Unit
        override val loadingFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
        override fun trackPurchase(purchase: billing.SuccessPurchase) = Unit
        override fun loadUpdates() = Unit
        override suspend fun collectEvents() = Unit
        override fun handleDeepLink(event: BaseEvent) {
            shown += event
        }
        override suspend fun awaitYearlyPrice() = Unit
        override fun providerKey() = kotlinx.coroutines.flow.flowOf<Any?>(null)
    }

    /**
     * A dynamic proxy for AnalyticsRepository: any call on it throws UnsupportedOperationException
     * carrying the called method's name.
     */
    private val analytics = Proxy.newProxyInstance(
        AnalyticsRepository::class.java.classLoader,
        arrayOf(AnalyticsRepository::class.java),
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AnalyticsRepository

    private val bridge = DeepLinkBridge()

    /**
     * Unconfined dispatchers start launched coroutines at once in the caller's thread, so the
     * coordinator's work happens before the assertions run.
     */
    private val coordinator = OnboardingCoordinator(bridge, analytics, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)

    @Test
    fun aDeepLinkIdOpensItsOnboarding() = runBlocking {
        // With a Custom state set before routing, the router takes the deep link's id, 7, instead
        // of the default.
        coordinator.stateFlow.value = Custom(7)

        DeepLinkRouter(banners, coordinator).handleDeepLink()

        assertEquals(listOf<BaseEvent>(CustomOnboarding(7)), shown)
    }

    @Test
    fun withoutADeepLinkTheDefaultOnboardingOpens() = runBlocking {
        DeepLinkRouter(banners, coordinator).handleDeepLink()

        assertSame(DefaultOnboarding, shown.single())
        // Routing without a state also hands the coordinator to the bridge as the onboarding
        // listener's config. The !! makes the test fail with NullPointerException if no listener
        // was set.
        assertSame(coordinator, bridge.onboardingListener!!.config)
    }
}
