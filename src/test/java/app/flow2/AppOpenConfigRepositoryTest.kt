/*
 * Checks AppOpenConfigRepository over a Preferences DataStore file in a temporary folder. It
 * covers the values read when nothing is stored, the rule that only a REMOTE write replaces a
 * REMOTE value, and the state pair that tags each key with its source's ordinal. showAd writes the
 * app_open_ad flag that sessionFlow reads; requestAd writes the throttling time that playFlow and
 * awaitReady read. Each test gets a fresh file and store, and the store's scope is cancelled
 * afterwards.
 */
package app.flow2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app-open ad settings store: a remote value always wins, a default one never replaces a remote one. */
@RunWith(RobolectricTestRunner::class)
class AppOpenConfigRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing DataStore coroutine from cancelling the whole scope, and
     * stop cancels the scope so no store work outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * lazy builds the store at its first use inside a test, after the TemporaryFolder rule has
     * created its folder; newFile would throw before that.
     */
    private val store by lazy {
        AppOpenConfigRepository(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("app_open.preferences_pb") })
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun nothingStoredReadsOffAndFiveMinutes() = runBlocking {
        assertFalse(store.sessionFlow.first())
        // 300 is the throttling time the tests expect when nothing is stored, both from playFlow
        // and from awaitReady.
        assertEquals(300L, store.playFlow.first())
        assertEquals(300L, store.awaitReady())
    }

    @Test
    fun aRemoteValueIsNotReplacedByADefaultOne() = runBlocking {
        // A DEFAULT write is still stored when no REMOTE value exists for the key.
        store.showAd(true, RemoteConfigSavedType.DEFAULT)
        assertTrue(store.sessionFlow.first())
        store.requestAd(60L, RemoteConfigSavedType.REMOTE)
        // awaitReady returns the stored throttling time, here the 60 just written as REMOTE.
        assertEquals(60L, store.awaitReady())
        // The fetched value stays until another fetched one comes.
        store.requestAd(300L, RemoteConfigSavedType.DEFAULT)
        assertEquals(60L, store.playFlow.first())
        // One REMOTE value replaces another: 60 becomes 120.
        store.requestAd(120L, RemoteConfigSavedType.REMOTE)
        assertEquals(120L, store.playFlow.first())
    }

    @Test
    fun theStateCarriesEachKeyWithItsSource() = runBlocking {
        store.showAd(true, RemoteConfigSavedType.REMOTE)
        // Only app_open_ad was written, so the throttling key still carries 300 with DEFAULT's
        // ordinal.
        assertEquals(
            Pair(
                Triple("app_open_ad", true, RemoteConfigSavedType.REMOTE.ordinal),
                Triple("app_open_ad_throttling_time", 300L, RemoteConfigSavedType.DEFAULT.ordinal),
            ),
            store.stateFlow.first(),
        )
    }
}
