/*
 * Builds a SplashViewModel mostly from real repositories over DataStore files in a temporary
 * folder. Interfaces the splash does not exercise are proxies from answeringOrNull. The tests
 * check the single navigation event it emits after its animation ends. launches() holds a new
 * install's launch data, which a test may write to before passing it to splash().
 * nextAfterTheAnimation reports the animation complete, waits for progress to switch to ByMarkers
 * and reports completion again. It then collects events until the first one arrives.
 */
package com.cyridex.themify.feature.splash

import ads.manager.AdsManagerApi
import ads2.AdsConfigFlow
import android.net.ConnectivityManager
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import ads.manager.OtherLaunch
import ads.manager.SkipStatus
import app.banner2.FenveLix
import app.banner4.BannerFragmentHandler
import app.billing.session.Free
import app.consent2.ConsentSource
import app.network.NetworkMonitor
import app.countdown.CountdownController
import app.coroutine.DeepLinkRouter
import app.deeplink.DeepLinkBridge
import app.emit.PreferencesSerializer
import app.fenvelix.BannerViewModel
import app.navigation2.ByMarkers
import app.navigation2.OpenCatalog
import app.navigation2.OpenGdpr
import app.onboarding.OnboardingCoordinator
import app.paywall.GetYearlyPriceByWeekUseCase
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SyncParamsJob
import app.sync5.LaunchDataRepository
import app.sync5.ConnectivityFlows
import app.sync5.LaunchLocalDataSource
import app.sync5.ReviewLocalDataSource
import app.sync5.SetBooleanSettingContinuation
import banner.viewmodel.HtmlBannerFragment
import banner2.FragmentTracker
import appstate.AppStateHolder
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import firstlaunch.StoreDataUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lordaren.LordaRenDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import purchase.BannerEventSender
import remoteconfig.RemoteConfigKeys
import snupdater.SnUpdater
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import validation.ValueValidator
import testing.answeringOrNull
import testing.eventRepository

/** The splash: where it leads once its animation has run. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Shared by the DataStores, the ads facade, the countdown and onboarding. It is cancelled
     * after each test so their coroutines end with it.
     */
    private val io = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = io.cancel()

    /** The launch data of a new install. */
    private fun launches(): LaunchDataRepository {
        // TemporaryFolder.newFile fails if the name already exists, so launches() can be called at
        // most once per test.
        val launchStore = PreferenceDataStoreFactory.create(scope = io) { folder.newFile("app.preferences_pb") }
        @Suppress("UNCHECKED_CAST")
        val reviews = DataStoreFactory.create(PreferencesSerializer(2), scope = io) {
            folder.newFile("review.pb")
        } as DataStore<ReviewApplicationPreferences>
        // Unconfined runs the repository's work in the caller's thread without a dispatch.
        return LaunchDataRepository(LaunchLocalDataSource(AppPreferences(launchStore), ReviewLocalDataSource(reviews)), Dispatchers.Unconfined)
    }

    private fun analytics() = eventRepository(folder.root)

    /** The start-up ads config of the remote config's defaults (the app-open ad, switched off). */
    private fun startupAds(): AdsConfigFlow = runBlocking {
        val client = FirebaseRemoteConfig(context)
        // The defaults come from the app's remote config XML resource.
        client.setDefaultsAsync(R.xml.remote_config_defaults)
        val remoteConfig = RemoteConfigRepository(client, RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
            .also { SyncParamsJob(it).sync() }
        AdsConfigFlow(remoteConfig, io)
    }

    private fun banners(launches: LaunchDataRepository): BannerViewModel {
        // Every callback does nothing, so no banner fragment is ever shown.
        val fragments = object : BannerFragmentHandler {
            override var placementId: String? = null
            override fun showBanner(event: String, bannerUrl: String, bannerFragment: HtmlBannerFragment) = Unit
            override fun onError(e: Exception) = Unit
            override fun onBannerShown() = Unit
            override fun onBannerHidden() = Unit
        }
        // refreshProducts answers Free, a non-premium user. getPlacementState gives an empty flow,
        // so no banner placement arrives.
        return BannerViewModel(
            FenveLix(fragments, FragmentTracker(MainScope())), SnUpdater(),
            LordaRenDelegate(answeringOrNull(), answeringOrNull(), answeringOrNull(), answeringOrNull()),
            answeringOrNull("refreshProducts" to Free.INSTANCE), BannerEventSender(answeringOrNull(), answeringOrNull()),
            answeringOrNull("getPlacementState" to emptyFlow<Any>()), launches, GetYearlyPriceByWeekUseCase(Dispatchers.IO), Dispatchers.IO,
        )
    }

    /** The splash over [launches] whose app-open ad failed to load (so none is shown). */
    private fun splash(launches: LaunchDataRepository = launches()): SplashViewModel {
        // The same banner view model serves both the splash and its deep-link router.
        val banners = banners(launches)
        // The consent form has not answered yet.
        val consent = answeringOrNull<ConsentSource>("observe" to emptyFlow<Any>())
        // The app-open manager's state stays fixed at OtherLaunch with SkipStatus.
        val appOpen = answeringOrNull<AdsManagerApi>("getStateFlow" to MutableStateFlow(OtherLaunch(SkipStatus.INSTANCE)))
        // consent fills the fifth argument and appOpen the ninth; every other dependency answers
        // null.
        val ads = AdsFacade(answeringOrNull(), answeringOrNull(), answeringOrNull(), answeringOrNull(), consent, answeringOrNull(), answeringOrNull(), answeringOrNull(), appOpen, answeringOrNull(), answeringOrNull(), io)
        return SplashViewModel(
            ConnectivityFlows(AppStateHolder(), NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!), Dispatchers.Unconfined),
            launches, banners, ads, analytics(),
            StoreDataUseCase(launches, answeringOrNull()),
            DeepLinkRouter(banners, OnboardingCoordinator(DeepLinkBridge(), answeringOrNull(), io, Dispatchers.IO)),
            CountdownController(io), startupAds(),
        )
    }

    /** Runs the main looper (where the view model's jobs resume) until [done], for at most 10 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Returns without failing at the deadline, so the assertion that follows reports what was
        // collected.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets work on the IO threads advance between runs of the looper.
            Thread.sleep(20)
        }
    }

    /** Runs the splash's animation to its end (repeated once in marker mode) and gives where it leads. */
    private fun nextAfterTheAnimation(viewModel: SplashViewModel): List<Any> {
        val next = mutableListOf<Any>()
        // The collector runs on the main looper, so the list grows only while runUntil idles it.
        val collecting = MainScope().launch { viewModel.events.collect { next += it } }
        viewModel.updateAnimationProgress(1f)
        // The first completion switches progress to marker mode, where the animation runs once
        // more.
        runUntil { viewModel.progress.value == ByMarkers.INSTANCE }
        viewModel.updateAnimationProgress(1f)
        runUntil { next.isNotEmpty() }
        // Stops the collector so it does not outlive the test.
        collecting.cancel()
        return next
    }

    @Test
    fun onTheFirstLaunchTheSplashLeadsToTheGdprScreenOnceItsAnimationHasEnded() {
        // A new install emits exactly one event, the GDPR screen.
        assertEquals(listOf(OpenGdpr.INSTANCE), nextAfterTheAnimation(splash()))
    }

    @Test
    fun onceTheFirstLaunchHasPassedAndTheGdprConsentWasReadTheSplashLeadsToTheCatalog() {
        val launches = launches()
        // What the app-open interstitial and the GDPR screen's accept action store.
        runBlocking {
            launches.markFirstTimeLaunchPassed()
            // Stores true through the boolean-setting continuation, the GDPR answer that the
            // splash then reads.
            SetBooleanSettingContinuation(launches, true).invoke()
        }

        // With both values stored, the only event is the catalog.
        assertEquals(listOf(OpenCatalog.INSTANCE), nextAfterTheAnimation(splash(launches)))
    }
}
