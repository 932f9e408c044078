/*
 * Checks the launch repository that launchDataRepository builds over the test's temporary folder.
 * The facts covered are the first-launch flag until marked passed, the first-of-day answer that
 * turns false on a second call, the session count raised by each catalog opening, and the review
 * flag once set. Each test gets a fresh folder, so it starts from an empty store.
 */
package app.sync5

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
import testing.launchDataRepository

/** The launch facts: first launch, first launch of the day, session count and the review flag. */
@RunWith(RobolectricTestRunner::class)
class LaunchDataRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun repository() = launchDataRepository(folder.root)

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
        // Nothing runs between the two calls, so the first call itself must mark the day.
        assertFalse(repository.isFirstLaunchOfTheDay())
    }

    @Test
    fun catalogOpeningsCountLaunchSessionsAndTheReviewIsRecordedOnce() = runBlocking {
        val repository = repository()
        repository.onCatalogOpened()
        repository.onCatalogOpened()
        val sessions = repository.localDataStore.appPreferences.dataStore.data
        // Two openings give launchSessionNumber 2, read straight from the preferences DataStore.
        assertEquals(2, sessions.first()[AppPreferences.launchSessionNumber])
        assertFalse(repository.observeData())
        repository.setReviewShown()
        assertTrue(repository.observeData())
        // Neither catalog openings nor setReviewShown set the main-screen flag.
        assertFalse(repository.loadIsMainScreenShown())
    }
}
