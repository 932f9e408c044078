package app.grid.padding

import androidx.compose.ui.unit.Dp

/**
 * Half the difference between a widget's natural width and its fixed size (158 or 338 dp), per
 * side; -1 marks a span whose paddings are not computed yet.
 */
internal data class Diff(val value: Int)

/** The paginator's dimensions, as the cell layout state names them. */
typealias DockPanelSize = PaginatorScreenSettings

/** Paddings of a cell group given in dp values, as the cell layout state computes them. */
fun Padding(startPaddingDp: Dp, endPaddingDp: Dp, betweenPaddingDp: Dp): Padding =
    Padding(startPaddingDp.value, endPaddingDp.value, betweenPaddingDp.value)

/** The span with the given axes replaced. */
fun GridSpan.copy(xSpan: Int = this.xSpan, ySpan: Int = this.ySpan): GridSpan = GridSpan(xSpan, ySpan)

/**
 * The dock panel's settings before the screen size is known: the panel is one application cell
 * high (60 dp) with the cells' top (5 dp) and bottom (19 dp) paddings and the default 5 dp at the
 * sides.
 */
fun DockPanelScreenSettings(): DockPanelScreenSettings = DockPanelScreenSettings(19f, 5f, 60f, 5f)

/** The dock panel's settings with the given side padding. */
fun DockPanelScreenSettings.copy(horizontalPaddingDp: Dp): DockPanelScreenSettings =
    DockPanelScreenSettings(bottomPaddingDp, topPaddingDp, heightDp, horizontalPaddingDp.value)
