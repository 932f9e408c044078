/*
 * Tests NativeAdTabs over a real Preferences DataStore kept in a file from the TemporaryFolder
 * rule, so every test starts with an empty store. With nothing stored, both tabs read "[0]" marked
 * DEFAULT. A themes value saved as DEFAULT is read back, and a REMOTE save replaces it. A later
 * DEFAULT save leaves the REMOTE value in place. The wallpapers tab keeps its own value
 * throughout.
 */
package app.tabs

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

/** The native-ad tab store: a remote value always wins, a default one never replaces a remote one. */
@RunWith(RobolectricTestRunner::class)
class NativeAdTabsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; stop cancels it after
     * each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * lazy builds the store on first use inside a test, once the rule has made its folder.
     */
    private val tabs by lazy {
        NativeAdTabs(PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("tabs.preferences_pb") })
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun nothingStoredReadsTheFirstTab() = runBlocking {
        // With no stored entry the themes tab falls back to "[0]".
        assertEquals("[0]", tabs.observeThemes().first())
        // getTabs lists the themes key, then the wallpapers key, each with its value and the saved
        // type's ordinal.
        assertEquals(
            listOf(
                Triple("native_ad_tab_themes", "[0]", RemoteConfigSavedType.DEFAULT.ordinal),
                Triple("native_ad_tab_wallpapers", "[0]", RemoteConfigSavedType.DEFAULT.ordinal),
            ),
            tabs.getTabs().first(),
        )
    }

    @Test
    fun defaultValueDoesNotReplaceRemoteValue() = runBlocking {
        tabs.updateThemesTab("[1,2]", RemoteConfigSavedType.DEFAULT)
        assertEquals("[1,2]", tabs.observeThemes().first())

        // REMOTE "[3]" replaces the DEFAULT "[1,2]" stored above.
        tabs.updateThemesTab("[3]", RemoteConfigSavedType.REMOTE)
        // This DEFAULT save meets a stored REMOTE value, so it is dropped and "[3]" stays.
        tabs.updateThemesTab("[4]", RemoteConfigSavedType.DEFAULT)

        assertEquals("[3]", tabs.observeThemes().first())
        assertEquals(Triple("native_ad_tab_themes", "[3]", RemoteConfigSavedType.REMOTE.ordinal), tabs.getTabs().first()[0])
        // The wallpapers tab is kept apart.
        assertEquals("[0]", tabs.observeWallpapers().first())
    }
}
