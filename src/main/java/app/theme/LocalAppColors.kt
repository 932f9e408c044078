package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colors of the app's screens that the catalogs read. */
data class AppColors(
    /** Lines between list sections. */
    val divider: Color,
)

/** The app colors of the current screen. */
val LocalAppColors = staticCompositionLocalOf { AppColors(divider = Color(0x1F000000)) }
