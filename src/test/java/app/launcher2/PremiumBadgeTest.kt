package app.launcher2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart

/**
 * The premium badges of the catalogs' previews for an unpaid user, from MainActivity's
 * start: a locked preview shows the icon that the remote config's premium_content_icon names, or
 * premium_content_icon_for_rewarded for content that ads unlock.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumBadgeTest {

    private val crown = "Crown Premium Icon"
    private val brilliant = "Brilliant Premium Icon"

    /** MainActivity with the two icon values set, once the theme catalog shows [expected] (the start-up's sync may still write the defaults). */
    private fun start(premiumIcon: Long, rewardedIcon: Long, expected: List<String>): MainStart {
        val main = MainStart()
        @Suppress("UNCHECKED_CAST")
        val store = main.component.remoteConfigPreferenceStoreProvider.get() as DataStore<Preferences>
        val shown = main.await {
            runBlocking {
                store.edit {
                    it[longPreferencesKey("PREMIUM_CONTENT_ICON")] = premiumIcon
                    it[longPreferencesKey("PREMIUM_CONTENT_ICON_FOR_REWARDED")] = rewardedIcon
                }
            }
            Collections.indexOfSubList(main.texts(), expected) >= 0
        }
        assertTrue(main.texts().toString(), shown)
        return main
    }

    @Test
    fun lockedPreviewsShowTheIconsTheirCohortsNameInTheCatalogsAndACategory() {
        // theme_red is free, theme_blue premium, theme_green (Nature) rewarded.
        val main = start(1, 0, listOf("Minimal", "preview.png", "preview.png", brilliant, "Nature", "preview.png", crown))

        main.click("Nature")
        assertTrue(main.await { "Minimal" !in main.texts() && main.texts().containsAll(listOf("Nature", crown)) })
        assertEquals(listOf(crown), main.texts().filter { it.endsWith("Premium Icon") })

        // The still wallpapers: still_purple (Minimal) is unlocked by ads or premium.
        main.activity.onBackPressedDispatcher.onBackPressed()
        main.click("Wallpapers")
        assertTrue(main.await { Collections.indexOfSubList(main.texts(), listOf("Minimal", "preview.png", "preview.png", crown, "Nature")) >= 0 })
    }

    @Test
    fun anUnknownIconValueShowsTheCrownAndNoIconShowsNone() {
        start(9, 2, listOf("Minimal", "preview.png", "preview.png", crown, "Nature", "preview.png", "Themes"))
    }
}
