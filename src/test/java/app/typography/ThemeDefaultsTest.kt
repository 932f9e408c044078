package app.typography

import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The debug ANR panel's triggers and the launcher's package filter: the crash trigger throws out of
 * invoke, the package filter matches package: URIs of installs and removals.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeDefaultsTest {

    @Test
    fun crashTriggerThrowsAndLogTriggerReturns() {
        assertEquals(Unit, ThemeDefaults.logAction())
        val error = assertThrows(RuntimeException::class.java) { ThemeDefaults.crashAction() }
        assertEquals("Runtime exception triggered by the user from the debug panel", error.message)
        assertThrows(IllegalStateException::class.java) { ThemeDefaults.noColorProvided() }
    }

    @Test
    fun packageFilterMatchesPackageUris() {
        val filter = ThemeDefaults.packageFilterFactory() as IntentFilter
        assertTrue(filter.hasDataScheme("package"))
        assertTrue(filter.hasAction(Intent.ACTION_PACKAGE_ADDED))
        assertTrue(filter.hasAction(Intent.ACTION_PACKAGE_REMOVED))
    }
}
