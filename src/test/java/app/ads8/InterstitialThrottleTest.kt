/*
 * Takes the app's real throttling manager, remote-config preference store and ads repository from
 * the generated component. It sets the throttling time to 120 s and the last app-open time to a
 * given span ago, then asks the manager whether throttling passes. Each check runs on the IO
 * dispatcher while the test thread keeps idling the main looper, because the stores answer there.
 */
package app.ads8

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AdsRepository

/**
 * Job 8.3's throttling: a preview interstitial passes only once `interstitial_ad_throttling_time`
 * (120 s, the app's default) has gone by since the stored last app-open ad.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class InterstitialThrottleTest {

    @Test
    fun aPreviewInterstitialWaitsTheThrottlingTime() {
        val component = ApplicationProvider.getApplicationContext<ThemifyBaseApplication>().generatedComponent() as AppComponentImpl
        @Suppress("UNCHECKED_CAST")
        val store = component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
        val manager = component.appOpenInterstitialManagerProvider.get() as AppOpenInterstitialManager
        val ads = component.adsRepositoryProvider.get() as AdsRepository

        /** Whether the throttling passes [ago] ms after the last app-open ad (the remote config's stores answer on the main looper). */
        fun passes(ago: Long): Boolean {
            // The store write and the timestamp are set before the check in the same coroutine, so
            // the check reads both new values.
            val check = CoroutineScope(Dispatchers.IO).async {
                store.edit { it[longPreferencesKey("INTERSTITIAL_AD_THROTTLING_TIME")] = 120L }
                ads.runLongValueSet(System.currentTimeMillis() - ago)
                manager.isThrottlingPassed(null)
            }
            val end = System.currentTimeMillis() + 20_000
            // Polls for up to 20 s, idling the main looper every 10 ms. If the check has not
            // finished by then, getCompleted throws and the test fails.
            while (!check.isCompleted && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return check.getCompleted()
        }

        // 60 s since the last app-open ad is under the 120 s limit, so the check fails; 130 s is
        // past it, so the check passes.
        assertFalse(passes(60_000))
        assertTrue(passes(130_000))
    }
}
