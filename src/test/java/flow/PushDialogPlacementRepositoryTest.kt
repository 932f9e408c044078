/*
 * Checks PushDialogPlacementRepository over a preferences DataStore in a temporary folder. The
 * placement starts at 0 and takes values synced as REMOTE, but ignores values synced as DEFAULT.
 * It is read back through placementFlow and emitValue.
 */
package flow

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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The push dialog placement store of the remote config: the placement follows remote values. */
@RunWith(RobolectricTestRunner::class)
class PushDialogPlacementRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Lazy, so the folder rule is active when the file is created. The DataStore runs on a scope
     * that is cancelled after the test.
     */
    private val repository by lazy {
        PushDialogPlacementRepository(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("push.preferences_pb") })
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun placementFollowsRemoteValuesOnly() = runBlocking {
        // With nothing stored yet, the placement reads 0.
        assertEquals(0L, repository.placementFlow.first())

        repository.syncType(3L, RemoteConfigSavedType.REMOTE)
        assertEquals(3L, repository.placementFlow.first())
        // emitValue returns the same stored value as the flow.
        assertEquals(3L, repository.emitValue())

        // A default value does not replace the remote one.
        repository.syncType(1L, RemoteConfigSavedType.DEFAULT)
        assertEquals(3L, repository.placementFlow.first())

        // A later remote value replaces the earlier one, so 3 becomes 4.
        repository.syncType(4L, RemoteConfigSavedType.REMOTE)
        assertEquals(4L, repository.placementFlow.first())
    }
}
