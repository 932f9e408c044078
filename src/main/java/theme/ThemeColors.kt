package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours. The defaults are dark text on light surfaces, so text stays readable where no
 * theme provides other values.
 */
@Immutable
data class ThemeColors(
    val primaryText: Color = Color(0xFF1A1A1A),
    val secondaryText: Color = Color(0xFF757575),
    val text: Color = Color(0xFF1A1A1A),
    val inlineText: Color = Color(0xFF1A1A1A),
    val background: Color = Color(0xFFFFFFFF),
    val inputBackground: Color = Color(0xFFF1F1F1),
    val accent: Color = Color(0xFF4A6CF7),
)

/** The colours of the screen around the composition. */
val LocalThemeColors = staticCompositionLocalOf { ThemeColors() }

/** The same colours under the name the app's other screens read them by. */
val LocalAppColors = LocalThemeColors

/** Fixed colours of the settings rows. */
object ThemePalette {
    /** The background of a settings row. */
    val surface: Color = Color(0xFFF4F4F4)
}
