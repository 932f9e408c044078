/*
 * Pairs a banner type with a panel color, defaulting to GreenMode.
 */
package app.debug2

import app.launcher2.MiscUtilKt
import panel.PanelColor
import app.debug2.GreenMode.instance as GreenMode

data class DebugBannerType(
    val type: MiscUtilKt,
    val panelColor: PanelColor = GreenMode,
)
