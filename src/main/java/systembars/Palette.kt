package systembars

import androidx.compose.ui.graphics.Color

/** Colours of the system bars. */
object Palette {
    /** Black at 30% alpha, laid over a light navigation bar colour that the system cannot show with dark icons. */
    val scrim = Color(0.0f, 0.0f, 0.0f, 0.3f)
}
