package app.typography

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sollebex.SolleBexSdk

/**
 * The debug ANR panel's triggers and the shared factories: the crash trigger throws out of invoke,
 * the package filter matches package: URIs of installs and removals, and the context and logger
 * providers hand out the initialized banner SDK's own.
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

    @Test
    fun providersGiveTheSdksContextAndLogger() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val previous = SolleBexSdk.instance
        try {
            val sdk = SolleBexSdk("config", object : app.banner.option.PriceProvider {}, context).also { SolleBexSdk.instance = it }
            assertSame(sdk.context, ThemeDefaults.contextProvider())
            assertSame(ThemeDefaults.loggerProvider(), ThemeDefaults.appLoggerProvider())
        } finally {
            SolleBexSdk.instance = previous
        }
    }
}
