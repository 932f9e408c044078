/*
 * Tests the app-open ad rules against the remote config defaults from the app's XML resource. Each
 * test builds a RemoteConfigRepository with those defaults synced in and may override one key in
 * its configState. It then reads either AdsConfigFlow or a ThrottleCheck built on an
 * AppOpenStateController. The controller's collaborators are interface proxies that answer by
 * method name, so only the last app-open time varies between cases.
 */
package ads.manager

import ads.factory.AdFactory
import ads2.AdsConfigFlow
import ads2.AppOpenState
import ads2.Disabled
import ads2.LaunchLimitedAd
import androidx.test.core.app.ApplicationProvider
import app.ads.state2.AppOpenAdManager
import app.ads7.AdsThrottlingTime
import app.ads7.DisabledFlag
import app.lifecycle.ActivityLifecycleManager
import app.lifecycle.ColdStartState
import app.lifecycle.StartupStateTracker
import app.lifecycle.WarmStartState
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.SyncParamsJob
import app.sync5.LifecycleStateHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigKeys
import repository.AdsRepository
import repository.LaunchRepository
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import validation.ValueValidator

/**
 * The start-up app-open ad: which start-up ad the remote config asks for, and the
 * throttling window between two app-open ads.
 */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdRulesTest {

    /**
     * Unconfined runs launched coroutines at once on the calling thread; the scope is cancelled
     * after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = scope.cancel()

    /** An interface whose every call answers [answer] for the method's name. */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The sync runs before the repository is returned, so each test reads config values only after
     * that sync has completed.
     */
    private fun remoteConfig(): RemoteConfigRepository = runBlocking {
        val client = FirebaseRemoteConfig(ApplicationProvider.getApplicationContext())
        client.setDefaultsAsync(R.xml.remote_config_defaults)
        RemoteConfigRepository(client, RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined)
            .also { SyncParamsJob(it).sync() }
    }

    /**
     * The ads repository proxy answers getAppLastOpenTimeMillis with the given time and null to
     * every other call. The launch repository proxy answers true to every call. The ad factory and
     * start-up tracker proxies answer null.
     */
    private fun controller(remoteConfig: RemoteConfigRepository, lastAppOpenAdMillis: Long) = AppOpenStateController(
        AppOpenAdManager(answering<AdFactory> { null }, scope),
        remoteConfig,
        answering<StartupStateTracker> { null },
        answering<AdsRepository> { if (it == "getAppLastOpenTimeMillis") AdsThrottlingTime(lastAppOpenAdMillis) else null },
        answering<LaunchRepository> { true },
        LifecycleStateHolder(ActivityLifecycleManager(), scope),
        AdsConfigFlow(remoteConfig, scope),
        scope,
    )

    @Test
    fun theRemoteConfigDefaultsAskForTheAppOpenAdSwitchedOff() = runBlocking {
        // Filtering out Disabled makes the test read the first value derived from the config, not
        // any Disabled value the flow emits first.
        val config = AdsConfigFlow(remoteConfig(), scope).configFlow
        assertEquals(AppOpenState(DisabledFlag.INSTANCE), config.first { it != Disabled })
    }

    @Test
    fun aLaunchLimitMakesTheInterstitialTheStartupAd() = runBlocking {
        val remoteConfig = remoteConfig()
        // Adding the key on top of the existing map keeps every other default, so only the launch
        // limit differs from the first test.
        remoteConfig.configState.value = remoteConfig.configState.value +
            (ConfigKey("interstitial_ad_open_app_from_session") to LongValue(3L, ConfigSource.REMOTE))
        assertEquals(LaunchLimitedAd(3), AdsConfigFlow(remoteConfig, scope).configFlow.first { it != Disabled })
    }

    @Test
    fun aColdStartShowsTheAppOpenAdOnlyAfterItsThrottlingTime() = runBlocking {
        val remoteConfig = remoteConfig()
        // Each check gets its own controller, and single() requires its flow to emit exactly one
        // status.
        val now = System.currentTimeMillis()
        // The defaults throttle app-open ads for 300 seconds.
        val recently = ThrottleCheck(controller(remoteConfig, now - 60_000))(ColdStartState.INSTANCE).single()
        // Worked numbers: 60_000 ms ago is 60 s, inside the 300 s window, so the cold start above
        // skips; 301_000 ms is 301 s, past the window, so this one loads.
        val longAgo = ThrottleCheck(controller(remoteConfig, now - 301_000))(ColdStartState.INSTANCE).single()
        // With -1L as the last time, as when no app-open ad has been shown, a cold start loads the
        // ad.
        val never = ThrottleCheck(controller(remoteConfig, -1L))(ColdStartState.INSTANCE).single()
        // A warm start skips even with no earlier ad, so here the throttling time only decides
        // cold starts.
        val warmStart = ThrottleCheck(controller(remoteConfig, -1L))(WarmStartState.INSTANCE).single()

        assertEquals(OtherLaunch(SkipStatus.INSTANCE), recently)
        assertEquals(OtherLaunch(LoadingStatus.INSTANCE), longAgo)
        assertEquals(OtherLaunch(LoadingStatus.INSTANCE), never)
        assertEquals(OtherLaunch(SkipStatus.INSTANCE), warmStart)
    }
}
