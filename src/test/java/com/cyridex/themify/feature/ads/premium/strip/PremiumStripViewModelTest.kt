/*
 * Builds the premium-strip view model from a real remote-config repository and a billing
 * repository whose plan is a mutable flow, then changes each input and waits for the visibility
 * state to follow. The collector launched on an unconfined scope keeps the state flow active so
 * its value updates. It is cancelled in finally so it does not outlive the test, even when an
 * assertion fails.
 */
package com.cyridex.themify.feature.ads.premium.strip

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.session.Free
import app.billing.session.PlanType
import app.billing.session.Premium
import app.remoteconfig.RemoteConfigRepository
import app.widget.visibility.HideVisibility
import app.widget.visibility.ShowVisibility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ConfigKey
import config.ConfigSource
import config.LongValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigKeys
import repository.BillingRepository
import testing.answering
import validation.ValueValidator

/** The premium strip: shown while the remote config enables it and the user's plan is not premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumStripViewModelTest {

    /** Runs the main looper (the view model's scope) until [condition] holds. */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // One idle may not be enough, because a state change can come only after work queued
        // during earlier idles; the check turns a state that never settles into a "timed out"
        // failure after 30 s instead of a hang.
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theStripShowsForAFreeUserOnceEnabledAndHidesForAPremiumOne() {
        val remote = RemoteConfigRepository(
            FirebaseRemoteConfig(ApplicationProvider.getApplicationContext()), RemoteConfigKeys(), object : ValueValidator {}, Dispatchers.Unconfined,
        )
        val plan = MutableStateFlow<PlanType>(Free.INSTANCE)
        val viewModel = PremiumStripViewModel(answering<BillingRepository>("providerProductStatusKey" to plan), remote)
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.state.collect {} }
        try {
            // premium_strip is off until the config sets it.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(HideVisibility.INSTANCE, viewModel.state.value)
            // Setting premium_strip to 1 from the REMOTE source is the only change here, and with
            // the plan still Free the state must become Show.
            remote.configState.value = mapOf(ConfigKey("premium_strip") to LongValue(1, ConfigSource.REMOTE))
            awaitMain { viewModel.state.value == ShowVisibility.INSTANCE }
            // With the config still enabled, switching the plan to Premium alone must hide the
            // strip again.
            plan.value = Premium.INSTANCE
            awaitMain { viewModel.state.value == HideVisibility.INSTANCE }
        } finally {
            watching.cancel()
        }
    }
}
