package testing

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.ads.config.AdsFacade
import app.ads.config.StartupStepSuspendLambda
import app.base.AppComponentImpl
import app.base.ViewModelModule
import app.result.Success
import appstate.AppStateHolder
import com.cyridex.themify.ThemifyApplication
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lifecycle.ForegroundState
import lifecycle.SuccessResult
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.server.ContentServer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets the ads' start-up (the start-up job AdsInitJob, through [component]) create the native ads,
 * as for a free user whose app is in the foreground once the SDK has started: waits until the
 * start-up follows the SDK state, reports the foreground and, once the start-up's background step
 * has released the native ads, the SDK's start, and waits until native ads may be shown.
 */
fun startNativeAds(component: AppComponentImpl) {
    val ads = component.adLoaderHolderProvider.get() as AdsFacade
    runUntil(20_000) { ads.state.subscriptionCount.value > 0 }
    // In the foreground, before the SDK has started, the start-up takes its background step, which
    // releases the native ads in a step of its own: the SDK's start is reported once that release
    // has run (its ADS: log), or the foreground step's creation may run first and be released. The
    // main thread is not run meanwhile, so the SDK's own start report waits too.
    val released = AtomicBoolean()
    val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message == "release native manual") released.set(true)
        }
    }
    Timber.plant(tree)
    try {
        (component.applicationStateManagerProvider.get() as AppStateHolder).state.value = ForegroundState.INSTANCE
        val end = System.currentTimeMillis() + 20_000
        while (!released.get() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(released.get())
    } finally {
        Timber.uproot(tree)
    }
    runBlocking { StartupStepSuspendLambda(ads, SuccessResult.INSTANCE).invoke(this) }
    assertTrue(runUntil(20_000) { runBlocking { ads.observeNativeAdsAvailability().first() } })
}

/**
 * A native-ad feed's start: the application's component with the content's localization loaded
 * and the native ads started ([startNativeAds]), and the feed's view model [feed] from it.
 */
fun <T> startNativeAdsFeed(feed: Class<T>): Pair<AppComponentImpl, T> {
    ContentServer.startOnce()
    val component = ApplicationProvider.getApplicationContext<ThemifyApplication>().generatedComponent() as AppComponentImpl
    runBlocking { assertTrue(AppComponentImpl.createContentLoader(component).loadLocalization(false) is Success) }
    startNativeAds(component)
    @Suppress("UNCHECKED_CAST")
    return component to ViewModelModule(component, SavedStateHandle(), RetainedLifecycleImpl()).hiltViewModelMap.getValue(feed).get() as T
}

/** Runs the main thread's queue until [done] holds (at most [millis] ms); returns whether it held. */
fun runUntil(millis: Long, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    var finished = done()
    while (!finished && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        finished = done()
    }
    return finished
}
