/*
 * Picks the Window behind the current Compose view and keeps one SystemBarsController per
 * view/window pair, so callers can restyle the system bars. It also holds the shared scrim colour
 * and the default colour transform that applyStyle uses.
 */
package systembars

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalView
import app.session.ConfigurationLambda
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Black at 30% alpha in sRGB.
 */
val scrimColor = Color(0.0f, 0.0f, 0.0f, 0.3f, ColorSpaces.Srgb)

/**
 * Default for the transform parameter of SystemBarsController.applyStyle.
 */
val defaultTransform = ConfigurationLambda.SESSION_JSON

@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current

    // A dialog supplies its own window; otherwise fall back to the hosting activity's window.
    val window =
        when (val parent = view.parent) {
            is DialogWindowProvider -> parent.window
            else -> null
        } ?: generateSequence(seed = LocalView.current.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
            ?.window

    // Keyed on both view and window, so a new controller is built only when either one changes. A
    // null window still yields a controller.
    return remember(view, window) { SystemBarsController(view, window) }
}
