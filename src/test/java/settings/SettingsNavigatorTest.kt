package settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import app.typography.BarColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The app theme around a screen draws the system bars as the screen's bar colour asks. */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigatorTest {

    private fun showWith(barColor: BarColor): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsNavigator.Content(barColor) { Text("screen") } }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun transparentBarsLetTheScreenShowBehindThem() {
        val window = showWith(BarColor.TRANSPARENT).window

        assertEquals(0, window.statusBarColor)
        assertEquals(0, window.navigationBarColor)
    }

    @Test
    fun colouredBarsTakeTheThemeColour() {
        val window = showWith(BarColor.COLOR).window

        assertNotEquals(0, window.statusBarColor)
        assertEquals(window.statusBarColor, window.navigationBarColor)
    }
}
