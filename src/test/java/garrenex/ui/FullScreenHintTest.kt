package garrenex.ui

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.cohort2.CohortPreferences
import app.sync5.CombinedContentRepository
import com.cyridex.themify.ThemifyApplication
import kotlinx.coroutines.runBlocking
import local.SettingsHolder
import local.SettingsRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart

/**
 * The full-screen preview hint on the details screens, from MainActivity's start: a
 * first opening shows the hint that the user's cohort was given; once it has shown for its time it
 * is read, which is stored, and no details screen shows it again.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenHintTest {

    private val hint = "Swipe to see more"
    private lateinit var settings: SettingsHolder

    /** MainActivity for a user distributed to the content hint cohort [cohort]. */
    private fun start(cohort: String): MainStart {
        val component = ApplicationProvider.getApplicationContext<ThemifyApplication>().generatedComponent() as AppComponentImpl
        settings = (component.contentRepositoryProvider.get() as CombinedContentRepository).settingsHolder
        runBlocking {
            settings.cohortPreferences.dataStore.edit {
                it[CohortPreferences.hintDistributeToCohortKey] = true
                it[CohortPreferences.contentHintDistributeCohortKey] = cohort
            }
        }
        return MainStart().also { it.await { "Minimal" in it.texts() } }
    }

    private val hintRead get() = runBlocking { (settings.repository as SettingsRepository).isEnabled() }

    @Test
    fun theThemeDetailsShowTheCohortsHintUntilItIsReadThenTheWallpaperDetailsShowNone() {
        val main = start("animation_hint")

        main.click("preview.png")
        assertTrue(main.await { hint in main.texts() })
        assertFalse(hintRead)
        assertTrue(main.await { hint !in main.texts() })
        assertTrue(hintRead)

        main.activity.onBackPressedDispatcher.onBackPressed()
        main.settle()
        main.click("Wallpapers")
        main.settle()
        main.click("preview.png")
        assertTrue(main.texts().toString(), main.await { "Set as wallpaper" in main.texts() })
        assertFalse(main.await(4_000) { hint in main.texts() })
    }

    @Test
    fun anUnknownCohortGetsTheDefaultHintOnTheLiveWallpaperDetails() {
        val main = start("Animation")

        main.click("Wallpapers")
        main.settle()
        main.click("Live wallpapers")
        main.settle()
        main.click("preview.png")
        assertTrue(main.await { hint in main.texts() })
    }
}
