package settings

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.compose.material3.MaterialTheme
import app.typography.BarColor
import designsystem.ThemifyTheme

/**
 * The app's theme around a screen, and the state and resource readers, under the names their
 * callers use.
 */
object SettingsNavigator {

    /**
     * [content] in the app's theme. The system bars are drawn in the theme's background colour
     * for [BarColor.COLOR] and are transparent for [BarColor.TRANSPARENT].
     */
    @Composable
    fun Content(barColor: BarColor, content: @Composable () -> Unit) {
        ThemifyTheme {
            val view = LocalView.current
            val color = if (barColor == BarColor.COLOR) MaterialTheme.colorScheme.background else Color.Transparent
            val activity = view.context as? Activity
            if (activity != null && !view.isInEditMode) {
                // Runs after every successful composition, so the bars follow the latest barColor.
                SideEffect {
                    val window = activity.window
                    window.statusBarColor = color.toArgb()
                    window.navigationBarColor = color.toArgb()
                }
            }
            content()
        }
    }

    /** The Int that [state] holds. */
    @JvmStatic
    fun readIntState(state: State<*>): Int = state.value as Int

    /** The index that [selectedIndex] holds. */
    fun readSelectedIndex(selectedIndex: State<*>): Int = selectedIndex.value as Int

    /** The drawable [resId] of [context]'s theme, or null when there is none. */
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
