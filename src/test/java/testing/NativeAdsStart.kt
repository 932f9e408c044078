package testing

import android.os.Looper
import app.ads.config.AdsFacade
import app.ads.config.StartupStepSuspendLambda
import app.base.AppComponentImpl
import appstate.AppStateHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lifecycle.ForegroundState
import lifecycle.SuccessResult
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Lets the ads' start-up (the start-up job AdsInitJob, through [component]) create the native ads,
 * as for a free user whose app is in the foreground once the SDK has started: waits until the
 * start-up follows the SDK state and has taken its first (background) step, then reports the
 * foreground and the SDK's start, and waits until native ads may be shown.
 */
fun startNativeAds(component: AppComponentImpl) {
    val ads = component.adLoaderHolderProvider.get() as AdsFacade
    fun runUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
    runUntil(20_000) { ads.state.subscriptionCount.value > 0 }
    // The start-up's background step releases the native ads in a step of its own: let it run
    // before the foreground step creates them.
    runUntil(1_000) { false }
    (component.applicationStateManagerProvider.get() as AppStateHolder).state.value = ForegroundState.INSTANCE
    runBlocking { StartupStepSuspendLambda(ads, SuccessResult.INSTANCE).invoke(this) }
    runUntil(20_000) { runBlocking { ads.observeNativeAdsAvailability().first() } }
    assertTrue(runBlocking { ads.observeNativeAdsAvailability().first() })
}
