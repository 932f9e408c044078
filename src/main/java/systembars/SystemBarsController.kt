package systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.a_2
import app.session.ConfigurationLambda
import g1.s_2
import app.view.r2_2

class SystemBarsController(
    private val view: View,
    private val window: Window?,
) {
    /**
     * Null when there is no window, so every controller call below silently does nothing.
     */
    private val controller = window?.let { r2_2(view, it) }

    fun setAppearanceLight(isLight: Boolean) {
        if (isLight) {
            controller?.a?.z(2)
        } else {
            controller?.a?.q(2)
        }
    }

    companion object {
        internal fun applyStyle(
            bc: SystemBarsController,
            color: Long,
            isLight: Boolean = a_2.p(color) > 0.5f,
            isNavigationBarContrastEnforced: Boolean = true,
            transform: ConfigurationLambda = defaultTransform,
        ) {
            val controller = bc.controller
            controller?.a?.v(isLight)

            // setNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bc.window?.setNavigationBarContrastEnforced(isNavigationBarContrastEnforced)
            }

            bc.window?.setNavigationBarColor(
                a_2.v(
                    if (isLight && controller?.a?.r() != true) {
                        transform(s_2(color)).a
                    } else {
                        color
                    },
                ),
            )
        }
    }
}
