/*
 * Tests GdprViewModel built by hand from real repositories over a temporary folder, with every
 * interface the case must not reach replaced by a proxy that throws on any call. A hand-written
 * banner listener records the banners it is asked to open in shown and exposes skipDecisions as
 * its error flow, so a test can push a skip decision into the view model. Analytics events are
 * collected in sent. The two continue tests use real launch data and an ads facade whose consent
 * source runs its fetcher at once, and poll the main looper until the expected banner or event
 * appears.
 */
package com.cyridex.themify.feature.banner.gdpr

import ads.applovin.AdSdk
import ads.manager.AdsManagerApi
import ads.nativemanager.EvbeRenCoordinatorContract
import ads5.AdsDebugSettings
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdLoaderHolder
import app.ads.config.AdsFacade
import app.ads.coordination.AdImpressionCollector
import app.ads3.AdRepository2
import app.ads8.InterstitialController
import app.analytics2.BaseEvent
import app.consent2.ConsentSource
import app.coroutine.DeepLinkRouter
import app.emit.PreferencesSerializer
import app.deeplink.DeepLinkBridge
import app.fenvelix.BannerLifecycleListener
import app.launcher2.SettingsRepository
import app.main.PreviewRepository
import app.navigation4.OpenCatalogAction
import app.navigation4.OpenNativeMonetizationBanner
import app.navigation4.PrepareFenveLixAction
import app.onboarding.OnboardingCoordinator
import app.pickup.PickUpHolder
import app.resources.ResourceProvider
import app.sync5.LaunchDataRepository
import app.sync5.LaunchLocalDataSource
import app.sync5.ReviewLocalDataSource
import app.wallpaper3.MonetizationParams
import com.applovin.sdk.AppLovinPrivacySettings
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import context.ContextHolder
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import premium.DefaultOnboarding
import premium.DontSkip
import repository.AnalyticsRepository
import repository.ApplicationStateRepository
import repository.BillingRepository
import repository.LaunchRepository
import testing.eventRepository

/** The GDPR banner: its consent text, the step it leads to, and the analytics step it reports. */
@RunWith(RobolectricTestRunner::class)
class GdprViewModelTest {

    /**
     * Each test gets fresh files for its DataStores and analytics, so launchData reports a first
     * launch unless markFirstTimeLaunchPassed is called.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val sent = mutableListOf<BaseEvent>()
    /**
     * Handed out as the listener's errorState; emitting a DontSkip into it is how a test makes the
     * view model open a native banner.
     */
    private val skipDecisions = MutableSharedFlow<Any>()
    private val shown = mutableListOf<premium.BaseEvent>()

    /**
     * handleDeepLink is the only member with an effect: it appends the event to shown. The flows
     * never emit, and the other calls do nothing.
     */
    private val banners = object : BannerLifecycleListener {
        override val eventsFlow: SharedFlow<premium.BaseEvent> = MutableSharedFlow()
        override val eventsState: SharedFlow<premium.BaseEvent> = eventsFlow
        override val errorState: SharedFlow<Any> = skipDecisions
        override fun trackPlacementEvent() = Unit
        override val loadingFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any>()
        override fun trackPurchase(purchase: billing.SuccessPurchase) = Unit
        override fun loadUpdates() = Unit
        override suspend fun collectEvents() = Unit
        override fun handleDeepLink(event: premium.BaseEvent) {
            shown += event
        }
        override suspend fun awaitYearlyPrice() = Unit
        override fun providerKey() = kotlinx.coroutines.flow.flowOf<Any?>(null)
    }

    /**
     * Every call on the returned proxy throws UnsupportedOperationException naming the method, so
     * a dependency the case should not need fails loudly when it is reached; Proxy accepts only
     * interface types.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) },
    )

    /**
     * Answers loadLaunchData with firstLaunch, which decides the first step, and throws for any
     * other call.
     */
    private fun launches(firstLaunch: Boolean) = Proxy.newProxyInstance(
        LaunchRepository::class.java.classLoader, arrayOf(LaunchRepository::class.java),
    ) { _, method, _ -> if (method.name == "loadLaunchData") firstLaunch else throw UnsupportedOperationException(method.name) } as LaunchRepository

    private fun analytics() = eventRepository(folder.root, events = sent)

    /**
     * The ads holder throws on use, so tests built this way check only what the view model derives
     * without ads.
     */
    private fun viewModel(firstLaunch: Boolean) = viewModel(launches(firstLaunch), unused(AdLoaderHolder::class.java))

    private fun viewModel(launches: LaunchRepository, ads: AdLoaderHolder): GdprViewModel {
        val settings = SettingsRepository(ContextHolder(context), Dispatchers.Unconfined)
        val router = DeepLinkRouter(
            banners,
            OnboardingCoordinator(DeepLinkBridge(), unused(AnalyticsRepository::class.java), CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined),
        )
        // The premium-banner use case gets throwing proxies, so any query of application state or
        // billing from it throws.
        return GdprViewModel(
            PickUpHolder(ResourceProvider(context)), settings, launches, banners, ads, analytics(), router,
            IsNeedToShowPremiumBannerFirstLaunchUseCase(unused(ApplicationStateRepository::class.java), unused(BillingRepository::class.java)),
        )
    }

    @Test
    fun theConsentTextLinksTheTermsAndThePrivacyPolicy() {
        // The value is read right after construction, with no looper run, so the terms text must
        // already be built.
        val text = viewModel(firstLaunch = true).termsText.value.ppAndTou

        assertEquals("By continuing, you agree to our\nTerms of Use and Privacy Policy", text.text)
        // single() requires exactly one annotation with each tag, and its start and end must cover
        // exactly the visible words of the link.
        val terms = text.getStringAnnotations("TERMS_OF_USE", 0, text.length).single()
        assertEquals("Terms of Use", text.text.substring(terms.start, terms.end))
        val privacy = text.getStringAnnotations("PRIVACY_POLICY", 0, text.length).single()
        assertEquals("Privacy Policy", text.text.substring(privacy.start, privacy.end))
    }

    @Test
    fun onTheFirstLaunchTheOnboardingBannerIsNextAndTheGdprStepIsReported() {
        val gdpr = viewModel(firstLaunch = true)

        // On a first launch the next step is PrepareFenveLixAction, and sent must hold exactly one
        // onboarding_screen_show event, with step gdpr.
        assertSame(PrepareFenveLixAction.INSTANCE, gdpr.uiState.value)
        assertEquals(mapOf("step" to "gdpr"), sent.single { it.name == "onboarding_screen_show" }.properties)
    }

    @Test
    fun laterTheCatalogIsNext() {
        assertSame(OpenCatalogAction.INSTANCE, viewModel(firstLaunch = false).uiState.value)
    }

    @Test
    fun aBannerThatMustNotBeSkippedOpensItsNativeBanner() = runBlocking {
        val gdpr = viewModel(firstLaunch = true)
        // Started unconfined before the emit, so it is already collecting eventsFlow when the
        // decision arrives; first() completes on the first event.
        val next = async(Dispatchers.Unconfined) { gdpr.eventsFlow.first() }

        // The placement "onboarding_native_1" must reach OpenNativeMonetizationBanner unchanged,
        // both as the emitted event and as uiState.
        skipDecisions.emit(DontSkip { "onboarding_native_1" })

        val expected = OpenNativeMonetizationBanner(MonetizationParams("onboarding_native_1"))
        assertEquals(expected, next.await())
        assertEquals(expected, gdpr.uiState.value)
    }

    /**
     * Lazy, so launchData and the final read of isGdprRead share one store over
     * app.preferences_pb.
     */
    private val launchStore by lazy {
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("app.preferences_pb")
        }
    }

    private fun launchData(): LaunchDataRepository {
        // The cast is unchecked: the compiler does not verify that the serializer's element type
        // is ReviewApplicationPreferences.
        @Suppress("UNCHECKED_CAST")
        val reviews = DataStoreFactory.create(PreferencesSerializer(2), scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("review.pb")
        } as DataStore<ReviewApplicationPreferences>
        return LaunchDataRepository(LaunchLocalDataSource(AppPreferences(launchStore), ReviewLocalDataSource(reviews)), Dispatchers.Unconfined)
    }

    /** The ads facade with a consent form that the user dismisses at once (its callback runs the fetcher). */
    private fun ads(): AdsFacade {
        // Answers only update: args[0] is the fetcher and args[1] the caller's Continuation.
        // Calling fetch with that continuation runs the fetch in place, as though the form closed
        // at once, and its result becomes update's result.
        val consent = Proxy.newProxyInstance(ConsentSource::class.java.classLoader, arrayOf(ConsentSource::class.java)) { _, method, args ->
            if (method.name != "update") throw UnsupportedOperationException(method.name)
            val fetcher = args[0]
            fetcher.javaClass.getMethod("fetch", Continuation::class.java).invoke(fetcher, args[1])
        } as ConsentSource
        return AdsFacade(
            unused(AdSdk::class.java), unused(ApplicationStateRepository::class.java), unused(BillingRepository::class.java),
            unused(AdsDebugSettings::class.java), consent, unused(PreviewRepository::class.java),
            unused(InterstitialController::class.java), unused(AdRepository2::class.java), unused(AdsManagerApi::class.java),
            unused(AdImpressionCollector::class.java), unused(EvbeRenCoordinatorContract::class.java), CoroutineScope(Dispatchers.Unconfined),
        )
    }

    /** Runs the main looper (where the view model's jobs resume) until [done], for at most 5 s. */
    private fun runUntil(done: () -> Boolean) {
        // The loop stops after 5 s, and the final assertTrue turns a condition that never held
        // into a test failure.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun continuingOnTheFirstLaunchAppliesTheConsentStoresItAndOpensTheOnboardingBanner() = runBlocking {
        val gdpr = viewModel(launchData(), ads())
        // Waiting for the first state ensures the launch data has been read from the store before
        // continuing.
        runUntil { gdpr.uiState.value === PrepareFenveLixAction.INSTANCE }

        gdpr.onContinueGdprLogic()
        runUntil { shown.isNotEmpty() }

        // DefaultOnboarding must be the only banner opened, AppLovin must report consent, and
        // isGdprRead must be stored as true.
        assertSame(DefaultOnboarding, shown.single())
        assertTrue(AppLovinPrivacySettings.hasUserConsent(context))
        assertEquals(true, launchStore.data.first()[AppPreferences.isGdprRead])
    }

    @Test
    fun continuingLaterGoesToTheCatalog() = runBlocking {
        // Marking the first launch as passed makes this a later launch, so the view model's first
        // state is the catalog.
        val launches = launchData().apply { markFirstTimeLaunchPassed() }
        val gdpr = viewModel(launches, ads())
        runUntil { gdpr.uiState.value === OpenCatalogAction.INSTANCE }
        // Collection starts before continuing, so the event emitted by onContinueGdprLogic is not
        // missed.
        val next = CoroutineScope(Dispatchers.Unconfined).async { gdpr.eventsFlow.first() }

        gdpr.onContinueGdprLogic()
        runUntil { next.isCompleted }

        assertSame(OpenCatalogAction.INSTANCE, next.await())
        // On a later launch, continuing opens no banner through the listener.
        assertTrue(shown.isEmpty())
    }
}
