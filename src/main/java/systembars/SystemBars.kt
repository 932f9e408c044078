package systembars

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.platform.v0_2
import app.session.ConfigurationLambda
import h1.e_2
import q2.l_2
import q2.n_2

/**
 * Black at 30% alpha.
 */
val scrimColor = a_2.a(0.0f, 0.0f, 0.0f, 0.3f, e_2.c)

val defaultTransform = ConfigurationLambda.SESSION_JSON

@Composable
fun rememberSystemBarsController(): SystemBarsController {
    // If neither a dialog parent nor an Activity in the wrapper chain is found, the window stays
    // null.
    val view = v0_2.f.current

    // A dialog supplies its own window; otherwise fall back to the hosting activity's window.
    val window =
        when (val parent = view.parent) {
            is n_2 -> (parent as l_2).i
            else -> null
        } ?: generateSequence(seed = v0_2.f.current.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
            ?.window

    // Keyed on view and window, so a new controller is built only when either changes.
    return remember(view, window) { SystemBarsController(view, window) }
}
