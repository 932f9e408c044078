/*
 * Checks that a custom blocking time set in the debug view model reaches the Preferences DataStore
 * behind the debug settings repository. The repository writes to a real DataStore file, while the
 * view model's other collaborators are stubs answering the calls its start jobs make. The view
 * model's jobs run on the Robolectric main looper, so the test idles that looper in a loop and
 * rereads the store until the key appears or 30 seconds pass.
 */
package com.cyridex.themify.feature.debug

import android.content.Context
import android.os.Looper
import android.support.v4.media.d_2
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.cohort.CohortSource
import app.cohort4.CohortRefreshUseCase
import app.content.LoadAndCacheCdnMetaUseCase
import app.content.SyncContentUseCase
import app.events3.AdEventBus
import app.flow6.PreferenceKeys
import app.launcher2.DebugLocalDataSource
import app.localization.LocalizationFetcher
import app.localization.LocalizationLoader
import app.localization2.LocalizationManager
import app.retention2.FullAnalyticsLevel
import app.sync5.DebugSettingsRepository
import app.wallpaper.flow.ContentLoader2
import billing.LaunchBillingProcessUseCase
import device.useragent.UserAgentPicker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AnalyticsRepository
import repository.BillingRepository
import repository.ContentRepository
import repository.LocalizationContentRepository
import testing.answering
import testing.unreached

/** The debug menu: a blocking time set there is stored in the debug panel's settings. */
@RunWith(RobolectricTestRunner::class)
class DebugViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun blockingTimeSetInTheDebugMenuIsStoredInTheDebugSettings() = runBlocking {
        // The store is a real file in the app's files directory, so the repository's write reaches
        // disk and can be read back through store.data.
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "debug_menu_test.preferences_pb") }
        // Read once before anything writes: DataStore's first read of a file that a concurrent first
        // write is creating can fail (FileNotFoundException); later reads come from its cache.
        store.data.first()
        // The repository does its store work on Dispatchers.IO, off the main looper the view model
        // uses.
        val debug = DebugSettingsRepository(DebugLocalDataSource(store), Dispatchers.IO)
        // The menu's start jobs find the content meta and the localization kept, and the analytics share stored.
        val contentRepository = answering<ContentRepository>("isMetaAvailable" to true)
        val localizations = answering<LocalizationContentRepository>("isLocalizationLoaded" to true)
        val localization = LocalizationLoader(localizations, UserAgentPicker(context))
        // The analytics stub returns a stored share and accepts the share writes and upload
        // requests that the cohort refresh may make.
        val analytics = answering<AnalyticsRepository>(
            "getJobShareFromRepository" to FullAnalyticsLevel.INSTANCE,
            "setUserShare" to Unit,
            "requestJobShareUpload" to Unit,
        )
        // The menu state's billing sources (not collected here).
        val billing = answering<BillingRepository>("getSubscriptions" to emptyFlow<Any>(), "isUserRewarded" to emptyFlow<Boolean>())
        // The meta use case is a stub built by unreached, passed only to satisfy the constructors,
        // since the content meta is reported as kept.
        val cdnMeta = unreached<LoadAndCacheCdnMetaUseCase>()
        // The manager gets a scope whose Job is already cancelled, so any coroutine launched in it
        // is cancelled at once and it runs no background work.
        val languages = LocalizationManager(localizations, CoroutineScope(Job().apply { cancel() }))
        val viewModel = DebugViewModel(
            debug,
            contentRepository,
            LaunchBillingProcessUseCase(billing),
            d_2(debug, AdEventBus(context), billing, analytics, contentRepository, answering<CohortSource>(), languages, unreached()),
            ContentLoader2(contentRepository, cdnMeta, localization, LocalizationFetcher(localizations, UserAgentPicker(context))),
            continuations.ContentSyncUseCase(contentRepository, cdnMeta, localization),
            content.details.ContentSyncUseCase(contentRepository, cdnMeta, localization),
            CohortRefreshUseCase(analytics, debug),
            SyncContentUseCase(contentRepository, cdnMeta, localization),
            languages,
        )

        // The value is a string of milliseconds, and the assertion below expects it stored
        // unchanged.
        viewModel.setCustomBlockingTime("30000")

        // The view model's jobs run on the main looper.
        val stored = withTimeout(30_000) {
            // The loop alternates three steps: running the main looper's pending work, reading the
            // store, and pausing 10 ms so the IO write can land. It stops when the key has a
            // value, and withTimeout ends it after 30 seconds.
            var time: String? = null
            while (time == null) {
                shadowOf(Looper.getMainLooper()).idle()
                time = store.data.first()[PreferenceKeys.customBlockingAdsTime]
                delay(10)
            }
            time
        }
        assertEquals("30000", stored)
    }
}
