package app.debug2

import app.launcher2.MiscUtilKt
import panel.PanelColor

/**
 * panelColor falls back to GreenMode when not given.
 */
data class DebugBannerType(
    val type: MiscUtilKt,
    val panelColor: PanelColor = GreenMode,
)
