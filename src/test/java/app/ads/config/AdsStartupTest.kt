package app.ads.config

import ads.manager.ReturnAndSkipAction
import ads.manager.SkipAction
import androidx.test.core.app.ApplicationProvider
import app.ads8.WatchState
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import app.billing.session.Premium
import app.premium.PremiumStatus
import app.sync5.BillingRepository
import appstate.AppStateHolder
import lifecycle.BackgroundState
import lifecycle.ForegroundState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.startNativeAds

/**
 * The ads' start-up (the application's start-up job AdsInitJob, through the component): once the
 * SDK has started, a free user's ads are created while an activity is in the foreground; going to
 * the background, or a premium plan, releases the interstitial, app-open and native ads.
 */
@RunWith(RobolectricTestRunner::class)
class AdsStartupTest {

    private val component = (ApplicationProvider.getApplicationContext<ThemifyBaseApplication>()).generatedComponent() as AppComponentImpl
    private val ads = component.adLoaderHolderProvider.get() as AdsFacade

    /** The app's process state, as the activity lifecycle listener sets it when an activity starts or the last one stops. */
    private val processState = (component.applicationStateManagerProvider.get() as AppStateHolder).state

    /** Runs the main looper until [done], for at most 20 s. */
    private fun runUntil(done: () -> Boolean) = assertTrue(testing.runUntil(20_000, done))

    private fun nativeAdsShown() = runBlocking { ads.observeNativeAdsAvailability().first() }

    @Test
    fun theBackgroundAndAPremiumPlanReleaseTheAdsAFreeForegroundCreates() {
        // The foreground and the SDK's start (offline the real SDK never reports it), once the
        // start-up's first (background) step has released the native ads.
        startNativeAds(component)

        processState.value = BackgroundState.INSTANCE
        runUntil { !nativeAdsShown() }
        // Back in the foreground the interstitial and app-open ads, already made, are created
        // again: their watch state leaves Skip.
        processState.value = ForegroundState.INSTANCE
        runUntil { nativeAdsShown() && ads.getJob().value == WatchState.ReturnAndSkip }
        assertEquals(ReturnAndSkipAction.INSTANCE, runBlocking { ads.getStateFlow().first() })

        val billing = component.billingRepositoryProvider.get() as BillingRepository
        // The start's billing connection stores its answer (no purchase: free) after the undefined
        // status it starts with; the test's premium plan comes after that answer, or it is overwritten.
        runUntil { runBlocking { billing.billingLocalDataSource.getPremiumStatus() }?.status == PremiumStatus.FREE }
        runBlocking { billing.updateProductState(Premium.INSTANCE) }
        runUntil { !nativeAdsShown() }
        assertEquals(WatchState.Skip, ads.getJob().value)
        assertEquals(SkipAction.INSTANCE, runBlocking { ads.getStateFlow().first() })
    }
}
