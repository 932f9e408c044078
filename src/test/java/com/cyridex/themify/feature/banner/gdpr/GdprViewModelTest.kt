package com.cyridex.themify.feature.banner.gdpr

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.ads.config.AdLoaderHolder
import app.analytics.amplitude.AmplitudeTracker
import app.analytics2.BaseEvent
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.coroutine.DeepLinkRouter
import app.deeplink.DeepLinkBridge
import app.fenvelix.BannerLifecycleListener
import app.flow.UserPreferences
import app.launcher2.SettingsRepository
import app.listener2.Listener
import app.navigation4.OpenCatalogAction
import app.navigation4.OpenNativeMonetizationBanner
import app.navigation4.PrepareFenveLixAction
import app.onboarding.OnboardingCoordinator
import app.pickup.PickUpHolder
import app.resources.ResourceProvider
import app.sync5.AnalyticsLocalDataSource
import app.sync5.EventRepository
import app.wallpaper3.MonetizationParams
import context.ContextHolder
import java.lang.reflect.Proxy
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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import premium.DontSkip
import repository.AnalyticsRepository
import repository.LaunchRepository
import purchase.BannerEventSender
import app.analytics.AmplitudeHolder as ImpressionTracker

/** The GDPR banner (job 9.4): its consent text, the step it leads to, and the analytics step it reports. */
@RunWith(RobolectricTestRunner::class)
class GdprViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val sent = mutableListOf<BaseEvent>()
    private val skipDecisions = MutableSharedFlow<Any>()

    private val banners = object : BannerLifecycleListener {
        override val eventsFlow: SharedFlow<premium.BaseEvent> = MutableSharedFlow()
        override val eventsState: SharedFlow<premium.BaseEvent> = eventsFlow
        override val errorState: SharedFlow<Any> = skipDecisions
        override fun trackPlacementEvent() = Unit
        override fun loadUpdates() = Unit
        override suspend fun collectEvents() = Unit
        override fun handleDeepLink(event: premium.BaseEvent) = Unit
        override suspend fun awaitYearlyPrice() = Unit
    }

    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) },
    )

    private fun launches(firstLaunch: Boolean) = Proxy.newProxyInstance(
        LaunchRepository::class.java.classLoader, arrayOf(LaunchRepository::class.java),
    ) { _, method, _ -> if (method.name == "loadLaunchData") firstLaunch else throw UnsupportedOperationException(method.name) } as LaunchRepository

    private fun analytics(): EventRepository {
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("user.preferences_pb")
        }
        val listener = Listener { sent += it }
        return EventRepository(
            AnalyticsLocalDataSource(UserPreferences(store)),
            AmplitudeTracker(listener),
            AmplitudeHolder(listener),
            AnalyticsHolder(listener),
            BannerEventSender(listener, listener),
            ImpressionTracker(listener),
            object : HintCallback {
                override fun setHint(assignment: ContentHintCohort) = Unit
                override fun setKey(value: String) = Unit
                override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
            },
            object : AnalyticsShareSink {
                override fun share(analyticsShareType: AnalyticsShareType) = Unit
            },
            object : AnalyticsTracker {
                override fun logEvent(name: String, params: Bundle) = Unit
            },
            Dispatchers.Unconfined,
        )
    }

    private fun viewModel(firstLaunch: Boolean): GdprViewModel {
        val settings = SettingsRepository(ContextHolder(context), Dispatchers.Unconfined)
        val router = DeepLinkRouter(
            banners,
            OnboardingCoordinator(DeepLinkBridge(), unused(AnalyticsRepository::class.java), CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined),
        )
        return GdprViewModel(
            PickUpHolder(ResourceProvider(context)), settings, launches(firstLaunch), banners,
            unused(AdLoaderHolder::class.java), analytics(), router, settings,
        )
    }

    @Test
    fun theConsentTextLinksTheTermsAndThePrivacyPolicy() {
        val text = viewModel(firstLaunch = true).termsText.value.ppAndTou

        assertEquals("By continuing, you agree to our\nTerms of Use and Privacy Policy", text.text)
        val terms = text.getStringAnnotations("TERMS_OF_USE", 0, text.length).single()
        assertEquals("Terms of Use", text.text.substring(terms.start, terms.end))
        val privacy = text.getStringAnnotations("PRIVACY_POLICY", 0, text.length).single()
        assertEquals("Privacy Policy", text.text.substring(privacy.start, privacy.end))
    }

    @Test
    fun onTheFirstLaunchTheOnboardingBannerIsNextAndTheGdprStepIsReported() {
        val gdpr = viewModel(firstLaunch = true)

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
        val next = async(Dispatchers.Unconfined) { gdpr.eventsFlow.first() }

        skipDecisions.emit(DontSkip { "onboarding_native_1" })

        val expected = OpenNativeMonetizationBanner(MonetizationParams("onboarding_native_1"))
        assertEquals(expected, next.await())
        assertEquals(expected, gdpr.uiState.value)
    }
}
