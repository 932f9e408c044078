/*
 * Exercises PremiumStripRepository against a real Preferences DataStore kept in a temporary file.
 * The repository is built lazily, so the TemporaryFolder rule has created its folder before
 * newFile runs. Each test calls syncSavedType with a value and a saved type, then reads storedFlow
 * and flow to see what was written.
 */
package premium.strip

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

/** The premium strip flag store of the remote config: a default value never replaces a remote one. */
@RunWith(RobolectricTestRunner::class)
class PremiumStripRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope; stop cancels the
     * scope after each test so the store's coroutines do not outlive it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val repository by lazy {
        PremiumStripRepository(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("strip.preferences_pb") })
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun remoteValueIsStoredAndKeptAgainstDefaults() = runBlocking {
        assertFalse(repository.storedFlow.first())

        repository.syncSavedType(true, RemoteConfigSavedType.REMOTE)
        assertTrue(repository.storedFlow.first())
        // flow pairs the key name with the stored value and the saved type's ordinal.
        assertEquals(Triple("premium_strip", true, RemoteConfigSavedType.REMOTE.ordinal), repository.flow.first())

        // Saved REMOTE, new DEFAULT: nothing is written.
        repository.syncSavedType(false, RemoteConfigSavedType.DEFAULT)
        assertTrue(repository.storedFlow.first())
    }

    @Test
    fun defaultValueIsWrittenWhileNoRemoteOneCame() = runBlocking {
        repository.syncSavedType(true, RemoteConfigSavedType.DEFAULT)
        assertTrue(repository.storedFlow.first())
        repository.syncSavedType(false, RemoteConfigSavedType.DEFAULT)
        assertFalse(repository.storedFlow.first())
    }
}
