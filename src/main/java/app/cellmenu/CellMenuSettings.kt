/*
 * Pixel sizes read by CellMenuController; each RemoteConfigFlow is Compose's geometry Size under
 * an import alias.
 */
package app.cellmenu

import androidx.compose.ui.geometry.Size as RemoteConfigFlow

data class CellMenuSettings(
    val popupWidthPx: Float,
    val popupPaddingPx: Float,
    val popupMenuItemHeightPx: Float,
    val applicationSize: RemoteConfigFlow,
    val smallWidgetSize: RemoteConfigFlow,
    val mediumWidgetSize: RemoteConfigFlow,
    val largeWidgetSize: RemoteConfigFlow
)
