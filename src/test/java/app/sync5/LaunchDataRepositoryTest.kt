package app.sync5

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.emit.PreferencesSerializer
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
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
import preferences.AppPreferences

/** The launch facts (job 1.1): first launch, first launch of the day, session count and the review flag. */
@RunWith(RobolectricTestRunner::class)
class LaunchDataRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun repository(): LaunchDataRepository {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val appStore = PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("app.preferences_pb") }
        @Suppress("UNCHECKED_CAST")
        val reviewStore = DataStoreFactory.create(PreferencesSerializer(2), scope = scope) {
            folder.newFile("review.pb")
        } as DataStore<ReviewApplicationPreferences>
        return LaunchDataRepository(
            LaunchLocalDataSource(AppPreferences(appStore), ReviewLocalDataSource(reviewStore)),
            Dispatchers.Unconfined,
        )
    }

    @Test
    fun firstLaunchLastsUntilMarkedPassed() = runBlocking {
        val repository = repository()
        assertTrue(repository.loadLaunchData())
        repository.markFirstTimeLaunchPassed()
        assertFalse(repository.loadLaunchData())
    }

    @Test
    fun onlyTheFirstCallOfTheDayIsTheFirstLaunchOfTheDay() = runBlocking {
        val repository = repository()
        assertTrue(repository.isFirstLaunchOfTheDay())
        assertFalse(repository.isFirstLaunchOfTheDay())
    }

    @Test
    fun catalogOpeningsCountLaunchSessionsAndTheReviewIsRecordedOnce() = runBlocking {
        val repository = repository()
        repository.onCatalogOpened()
        repository.onCatalogOpened()
        val sessions = repository.localDataStore.appPreferences.dataStore.data
        assertEquals(2, sessions.first()[AppPreferences.launchSessionNumber])
        assertFalse(repository.observeData())
        repository.setReviewShown()
        assertTrue(repository.observeData())
        assertFalse(repository.loadIsMainScreenShown())
    }
}
