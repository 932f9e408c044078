/*
 * Applies one fixed system bar change, chosen by variant, each time it is invoked as a no-argument
 * function. Every branch calls the SystemBarsController. The hiding step reaches through the
 * nullable windowInsetsController and impl, so it is skipped when either is null.
 */
package app.flow10

import androidx.compose.ui.graphics.Color
import g1.s_2
import systembars.SystemBarsController

/**
 * Changes system bar visibility or colors; [variant] selects the change.
 */
internal class BannerActionFunction(
    private val controller: SystemBarsController,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0, 1, 2, 3, 10 -> {
                controller.setSystemBarsVisible(false)
                controller.windowInsetsController?.impl?.hideSystemBars()
            }
            4 -> {
                controller.windowInsetsController?.impl?.setSystemBarsBehavior(1)
                controller.setSystemBarsVisible(true)
                controller.setSystemBarsColor(Color(15330030), darkIcons = true)
            }
            5 -> controller.setSystemBarsVisible(true)
            6, 7, 8 -> controller.setSystemBarsColor(s_2.h)
            9 -> controller.setSystemBarsColor(Color(436207616))
            else -> {
                controller.setSystemBarsVisible(true)
                controller.setSystemBarsColor(Color(15330030), darkIcons = true)
            }
        }
    }
}
