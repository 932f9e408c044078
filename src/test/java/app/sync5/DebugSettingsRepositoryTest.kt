/*
 * Checks DebugSettingsRepository over a DataStore file in a temporary folder. An untouched store
 * gives each setting's default, and values written through the setters come back from the matching
 * flows. Each test builds a fresh store and repository, so no test's writes mask another's
 * defaults.
 */
package app.sync5

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.launcher2.DebugLocalDataSource
import app.model.AutoGrade
import app.model.BuildMode
import app.model.CdnType
import app.model.Grade2
import app.model.PurchaseConsumeMode
import app.model.Time
import app.model.WallpaperAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The debug settings (debug screen): what an untouched store gives and what the setters store. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun repository(): DebugSettingsRepository {
        // TemporaryFolder.newFile throws if the name already exists, so repository() can be called
        // only once per test.
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            folder.newFile("debug.preferences_pb")
        }
        return DebugSettingsRepository(DebugLocalDataSource(store), Dispatchers.IO)
    }

    @Test
    fun untouchedSettingsGiveTheDefaults() = runBlocking {
        val repository = repository()
        assertFalse(repository.debugFlags.first())
        assertFalse(repository.loadDebugSettings())
        // By these assertions, debugFlagsState gives the purchase consume mode, logLevelState the
        // CDN type, networkModeState the build mode, cacheModeState the wallpaper action and
        // mockDataState the grade.
        assertEquals(PurchaseConsumeMode.UNAVAILABLE, repository.debugFlagsState.first())
        assertEquals(CdnType.DEFAULT, repository.logLevelState.first())
        assertEquals(BuildMode.PRODUCTION, repository.networkModeState.first())
        assertEquals(WallpaperAction.RELEASE, repository.cacheModeState.first())
        assertEquals(AutoGrade, repository.mockDataState.first())
        // The untouched blocking time reads back as Time wrapping the text "3600000".
        assertEquals(Time("3600000"), repository.sessionState.first())
        // The debug panel is shown until it is switched off.
        assertTrue(repository.featureFlagsFlow.first())
    }

    @Test
    fun settersStoreWhatTheFlowsThenGive() = runBlocking {
        val repository = repository()
        // Each setter writes one key, and all six are read back only after every write.
        repository.setCDNType(CdnType.CHINA)
        repository.setDebugBuildFlavor(BuildMode.STAGE)
        repository.setWallpaperActionType(WallpaperAction.CONTENT_TEST)
        repository.setPurchaseConsumeMode(PurchaseConsumeMode.SIMULATE_CONSUME)
        repository.setGrade(Grade2)
        // The blocking time is passed as text and read back as Time("45000").
        repository.setCustomBlockingTime("45000")
        // Built with the repository and true, then invoked at once; afterwards loadDebugSettings
        // reads true, against false on an untouched store.
        SetFlagCoroutine(repository, true)()

        assertEquals(CdnType.CHINA, repository.logLevelState.first())
        assertEquals(BuildMode.STAGE, repository.networkModeState.first())
        assertEquals(WallpaperAction.CONTENT_TEST, repository.cacheModeState.first())
        assertEquals(PurchaseConsumeMode.SIMULATE_CONSUME, repository.debugFlagsState.first())
        assertEquals(Grade2, repository.mockDataState.first())
        assertEquals(Time("45000"), repository.sessionState.first())
        assertTrue(repository.loadDebugSettings())
    }
}
