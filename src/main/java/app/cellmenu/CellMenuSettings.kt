package app.cellmenu

/**
 * Popup sizes in pixels, plus a width and height source for each cell kind.
 */
data class CellMenuSettings(
    val popupWidthPx: Float,
    val popupPaddingPx: Float,
    val popupMenuItemHeightPx: Float,
    val applicationSize: RemoteConfigFlow,
    val smallWidgetSize: RemoteConfigFlow,
    val mediumWidgetSize: RemoteConfigFlow,
    val largeWidgetSize: RemoteConfigFlow
)
