/*
 * Wraps a view and its optional window to style the navigation bar through
 * WindowInsetsControllerCompat. applyStyle sets the bar's light appearance, its contrast
 * enforcement and its colour in that order. It reads the controller back to decide whether the
 * colour passes through the transform first.
 */
package systembars

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import app.session.ConfigurationLambda
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarsController(
    private val view: View,
    private val window: Window?,
) {
    /**
     * Null when there is no window, which makes every controller write below a no-op.
     */
    private val controller = window?.let { WindowInsetsControllerCompat(it, view) }

    fun setAppearanceLight(isLight: Boolean) {
        controller?.isAppearanceLightNavigationBars = isLight
    }

    companion object {
        /**
         * color is a packed Compose Color value carried as a Long. By default isLight is true when
         * that colour's luminance exceeds 0.5: white (luminance 1) counts as light and black (0)
         * does not.
         */
        internal fun applyStyle(
            bc: SystemBarsController,
            color: Long,
            isLight: Boolean = Color(color.toULong()).luminance() > 0.5f,
            isNavigationBarContrastEnforced: Boolean = true,
            transform: ConfigurationLambda = defaultTransform,
        ) {
            val controller = bc.controller
            controller?.isAppearanceLightNavigationBars = isLight

            // Window.setNavigationBarContrastEnforced exists only from API 29, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bc.window?.setNavigationBarContrastEnforced(isNavigationBarContrastEnforced)
            }

            // The transform result is used only when isLight is true and the controller does not
            // report light navigation bars; otherwise the raw color is written unchanged.
            bc.window?.setNavigationBarColor(
                Color((
                    if (isLight && controller?.isAppearanceLightNavigationBars != true) {
                        (transform(Color(color.toULong())) as Color).value.toLong()
                    } else {
                        color
                    }).toULong()).toArgb(),
            )
        }
    }
}
