/*
 * Works out a home-screen grid layout from the screen size in dp, once, at construction. It finds
 * how many 60 dp icon cells fit, the start, end and between paddings that centre four columns, and
 * the padding adjustments for 2- and 4-span widgets. It also sets the text width under each icon
 * and the dock panel's horizontal padding. Results live in Compose MutableState fields seeded with
 * NaN or -1 markers, and three getters call require against those markers. The constructor fills
 * the states in order because the text width and dock padding read the application padding written
 * just before them.
 */
package app.grid.padding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.launcher3.LauncherGridSettings
import kotlin.LazyThreadSafetyMode
import kotlin.math.floor
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Fixed column count; the horizontal padding maths below is built on this many cells per row.
 */
private const val X_SPAN_VALUE = 4
private const val CELL_ICON_SIZE_VALUE_DP = 60
private const val TOP_PADDING_VALUE_DP = 5
private const val MAX_TEXT_HEIGHT_VALUE_DP = 14
private const val BOTTOM_PADDING_VALUE_DP = 19
/**
 * Divisor that turns the free horizontal width into one between-cell gap, e.g. 120 dp free / 4.5
 * rounds to 27 dp.
 */
private const val HORIZONTAL_BETWEEN_CELLS_DIFF_VALUE = 4.5f
private const val MAX_TEXT_WIDTH_PERCENT_VALUE = 0.8f
private const val DOCK_PANEL_HORIZONTAL_PADDING_PERCENT_VALUE = 0.6f
private const val DEFAULT_HORIZONTAL_PADDING_VALUE_DP = 5
/**
 * Target widths in dp that 2- and 4-span widgets are compared against in calculatePaddings.
 */
private const val WIDGET_2_SPAN = 158
private const val WIDGET_4_SPAN = 338

class CellLayoutState {
    /**
     * Created on first use without synchronisation; the constructor reads it once while building
     * the grid height.
     */
    private val dockPanelSize: DockPanelSize by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = {
            DockPanelSize()
        },
    )
    val bottomInset: ScreenSettings by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = {
            ScreenSettings()
        },
    )
    /**
     * Holds the grid columns and rows; -1 in both marks it as not yet computed, which gridSpan
     * rejects.
     */
    private val dockPanelSettingsState: MutableState<GridSpan> =
        mutableStateOf(GridSpan(-1, -1))
    /**
     * NaN until the constructor subtracts the fixed panel heights from the screen height.
     */
    private val gridHeight: MutableState<Dp> = mutableStateOf(Dp(Float.NaN))
    /**
     * Seeded with widget Spans whose diff defaults to -1, so the isSpecified chain reports false
     * until the constructor replaces the horizontal part.
     */
    private val gridContentPaddingState: MutableState<GridContentPaddings> =
        mutableStateOf(
            GridContentPaddings(
                vertical = Vertical(),
                horizontal = Horizontal(
                    application = Application(padding = Padding()),
                    widget = Widget(span2 = Span(), span4 = Span()),
                ),
            ),
        )
    private val cellTextWidthState: MutableState<Dp> = mutableStateOf(Dp(Float.NaN))
    /**
     * Starts from the default settings; the constructor stores one copy of it with a computed
     * horizontal padding.
     */
    private val dockPanelScreenSettingsState: MutableState<DockPanelScreenSettings> =
        mutableStateOf(DockPanelScreenSettings())

    /**
     * Runs after the property initialisers above, so every state already holds its marker value.
     * dockPanelSettings read in the first statement is still the default DockPanelScreenSettings,
     * because the computed copy is stored only at the end.
     */
    constructor(screenHeight: Dp, screenWidth: Dp) {
        // The grid takes whatever height is left after the fixed panels.
        gridHeight.value =
            screenHeight - bottomInset.topScreenPaddingForCalculationDp.dp - dockPanelSize.reservedHeightDp.dp - dockPanelSettings.totalHeightDp.dp
        logDebug("grid height -> ${gridHeight.value}")
        val cellWidth = CELL_ICON_SIZE_VALUE_DP.dp
        logDebug("cell width -> $cellWidth")
        // 79 dp holds the icon, the top padding and one line of text; adding the 19 dp bottom
        // padding gives 98 dp per row.
        val cellHeight =
            (CELL_ICON_SIZE_VALUE_DP + TOP_PADDING_VALUE_DP + MAX_TEXT_HEIGHT_VALUE_DP).dp
        logDebug("full cell height (cell(60) + padding(5) + text(14)) -> $cellHeight")
        val cellHeightWithPaddingAndText =
            cellHeight + BOTTOM_PADDING_VALUE_DP.dp
        logDebug("cell height with bottom padding -> $cellHeightWithPaddingAndText")
        val spanY =
            gridHeight.value / cellHeightWithPaddingAndText
        logDebug("available y span -> $spanY")
        // Rows are rounded down so a partial row is dropped, e.g. 500 dp / 98 dp = 5.1 gives 5
        // rows. A grid height between -98 and 0 dp floors to -1, which later fails the gridSpan
        // check.
        val ySpan = floor(spanY).toInt()
        val xSpan = X_SPAN_VALUE
        logDebug("ySpan -> $ySpan xSpan -> $xSpan")
        dockPanelSettingsState.value = dockPanelSettingsState.value.copy(
            xSpan = xSpan,
            ySpan = ySpan,
        )

        // Screen width is truncated to whole dp, so the padding maths below runs in Int.
        val fullscreenWidth = screenWidth.value.toInt()
        val fullscreenHeight = screenHeight.value.toInt()
        logDebug("full screen width -> $fullscreenWidth full screen height -> $fullscreenHeight")
        logDebug("xSpan -> $xSpan")
        logDebug("CELL_ICON_SIZE_VALUE_DP -> $CELL_ICON_SIZE_VALUE_DP")
        val allCellsWidth = xSpan * CELL_ICON_SIZE_VALUE_DP
        logDebug("all cells width [xSpan * CELL_ICON_SIZE_VALUE_DP] -> $allCellsWidth")
        val fullBetweenContentPadding = fullscreenWidth - allCellsWidth
        logDebug("full between content padding [fullscreenWidth - allCellsWidth] -> $fullBetweenContentPadding")
        logDebug(message = "HORIZONTAL_BETWEEN_CELLS_DIFF_VALUE -> $HORIZONTAL_BETWEEN_CELLS_DIFF_VALUE")
        // For a 360 dp screen, 360 - 4 * 60 = 120 dp is free, and 120 / 4.5 = 26.7 rounds to a 27
        // dp gap.
        val betweenPaddingWithDiff =
            (fullBetweenContentPadding / HORIZONTAL_BETWEEN_CELLS_DIFF_VALUE).roundToInt()
        logDebug("between padding with diff [fullBetweenContentPadding / HORIZONTAL_BETWEEN_CELLS_DIFF_VALUE] -> $betweenPaddingWithDiff")
        val spansWithBetweenPadding = (xSpan - 1) * betweenPaddingWithDiff
        logDebug("spans with between padding [(X_SPAN_VALUE - 1) * betweenPaddingWithDiff] -> $spansWithBetweenPadding")
        // Three gaps take 81 dp, leaving 39 dp. Integer division gives start 19 and end takes the
        // remainder, 20, so an odd leftover goes to the end.
        val startContentPadding =
            (fullscreenWidth - allCellsWidth - spansWithBetweenPadding) / 2
        logDebug("start content padding [((fullscreenWidth - allCellsWidth - spansWithBetweenPadding) / 2)] -> $startContentPadding")
        val endContentPadding =
            fullscreenWidth - allCellsWidth - spansWithBetweenPadding - startContentPadding
        logDebug("end content padding [fullscreenWidth - allCellsWidth - spansWithBetweenPadding - startContentPadding] -> $endContentPadding")
        // Only the horizontal part is replaced; vertical keeps its initial value.
        gridContentPaddingState.value = gridContentPaddingState.value.copy(
            horizontal = gridContentPaddingState.value.horizontal.copy(
                application = Application(
                    padding = Padding(
                        startPaddingDp = startContentPadding.dp,
                        endPaddingDp = endContentPadding.dp,
                        betweenPaddingDp = betweenPaddingWithDiff.dp,
                    ),
                ),
                widget = Widget(
                    span2 = calculatePaddings(
                        screenWidth = screenWidth,
                        span = 2,
                        middle = betweenPaddingWithDiff,
                        paddingStart = startContentPadding,
                        paddingEnd = endContentPadding,
                    ),
                    span4 = calculatePaddings(
                        screenWidth = screenWidth,
                        span = 4,
                        middle = betweenPaddingWithDiff,
                        paddingStart = startContentPadding,
                        paddingEnd = endContentPadding,
                    ),
                ),
            ),
        )

        logDebug("grid content padding -> ${gridContentPaddingState.value}")
        // Read through the checked getter, so construction throws if the padding tree does not
        // report isSpecified.
        val applicationBetweenPadding =
            gridContentPadding.horizontal.application.padding.betweenPaddingDp
        logDebug("MAX_TEXT_WIDTH_PERCENT_VALUE -> $MAX_TEXT_WIDTH_PERCENT_VALUE")
        // Text may spread into part of the gap on either side: 60 + 27 * 0.8 = 81.6 dp.
        cellTextWidthState.value =
            cellWidth + (applicationBetweenPadding * MAX_TEXT_WIDTH_PERCENT_VALUE).dp
        logDebug("cell text width [(gridContentPadding.horizontal.betweenPaddingDp * MAX_TEXT_WIDTH_PERCENT_VALUE) + CELL_APPLICATION_WIDTH_DP.dp] -> ${cellTextWidthState.value}")
        // Total dock padding for both sides, e.g. 27 * 0.6 = 16.2 dp.
        val startAndEndDockPanelPadding =
            (gridContentPadding.horizontal.application.padding.betweenPaddingDp * DOCK_PANEL_HORIZONTAL_PADDING_PERCENT_VALUE).dp
        logDebug("DOCK_PANEL_HORIZONTAL_PADDING_PERCENT_VALUE -> $DOCK_PANEL_HORIZONTAL_PADDING_PERCENT_VALUE")
        logDebug("start + end padding [gridContentPadding.horizontal.betweenPaddingDp * DOCK_PANEL_HORIZONTAL_PADDING_PERCENT_VALUE] -> $startAndEndDockPanelPadding")
        dockPanelScreenSettingsState.value = dockPanelSettings.copy(
            horizontalPaddingDp = when {
                // Above 5 dp the total is halved per side (16.2 to 8.1 dp); at or below 5 dp each
                // side gets the 5 dp default.
                startAndEndDockPanelPadding > DEFAULT_HORIZONTAL_PADDING_VALUE_DP.dp -> {
                    startAndEndDockPanelPadding / 2
                }
                else -> {
                    DEFAULT_HORIZONTAL_PADDING_VALUE_DP.dp
                }
            },
        )
        logDebug("dock panel screen settings = $dockPanelSettings")
    }

    /**
     * Adapts the application paddings for a widget covering span cells so it matches its target
     * width, and records in Diff how far the widget reaches past the cells on each side.
     */
    private fun calculatePaddings(
        screenWidth: Dp,
        span: Int,
        middle: Int,
        paddingStart: Int,
        paddingEnd: Int,
    ): Span {
        logDebug("==== PADDINGS FOR WIDGET SPAN=[$span] ====")
        // Width the widget would take on the application grid, e.g. span 4 with 27 dp gaps is 240
        // + 81 = 321 dp.
        val widgetSize = span * CELL_ICON_SIZE_VALUE_DP + middle * (span - 1)
        logDebug("widget width -> $widgetSize")
        // Too wide for the screen: edge paddings drop to zero and the gap is kept. The span check
        // below is never reached, so any span value returns here without throwing.
        if (widgetSize.dp > screenWidth) {
            logDebug("widget width[$widgetSize] > screen width[$screenWidth]")
            return Span(
                diff = Diff(0),
                padding = Padding(
                    startPaddingDp = 0.dp,
                    endPaddingDp = 0.dp,
                    betweenPaddingDp = middle.dp,
                ),
            )
        }
        // Only spans 2 and 4 have a target width; any other span that fits the screen throws
        // IllegalArgumentException.
        val spanSize = when (span) {
            2 -> {
                WIDGET_2_SPAN
            }
            4 -> {
                WIDGET_4_SPAN
            }
            else -> {
                throw IllegalArgumentException("Span value can only be 2 or 4. Current value is $span.")
            }
        }
        logDebug("span size -> $spanSize")

        return when {
            // The widget grows by sizeDiff on each side, so all three paddings shrink by that
            // amount, stopping at zero. With 27 dp gaps, span 2 is 147 dp and (158 - 147) / 2 = 5, turning 19/20/27
            // into 14/15/22.
            widgetSize < spanSize -> {
                logDebug("widgetWidth < spanSize -> LESS")

                // Halving drops an odd remainder. For span 4, (338 - 321) / 2 = 8, turning
                // 19/20/27 into 11/12/19.
                val sizeDiff = (spanSize - widgetSize) / 2
                logDebug("size diff [start, end] -> $sizeDiff")

                Span(
                    diff = Diff(sizeDiff),
                    padding = Padding(
                        startPaddingDp = (paddingStart - sizeDiff).coerceAtLeast(0).dp,
                        endPaddingDp = (paddingEnd - sizeDiff).coerceAtLeast(0).dp,
                        betweenPaddingDp = (middle - sizeDiff).coerceAtLeast(0).dp,
                    ),
                ).also { spanPadding ->
                    logPaddings(padding = spanPadding.padding)
                    logDebug("==== PADDINGS FOR WIDGET SPAN=[$span] ====")
                }
            }
            // A widget wider than its target keeps the application paddings unchanged; only the
            // diff records the per-side overshoot.
            widgetSize > spanSize -> {
                logDebug("widgetWidth > spanSize -> MORE")

                val sizeDiff = (widgetSize - spanSize) / 2
                logDebug("size diff [start, end] -> $sizeDiff")

                Span(
                    diff = Diff(sizeDiff),
                    padding = Padding(
                        startPaddingDp = paddingStart.dp,
                        endPaddingDp = paddingEnd.dp,
                        betweenPaddingDp = middle.dp,
                    ),
                ).also { spanPadding ->
                    logPaddings(padding = spanPadding.padding)
                    logDebug("==== PADDINGS FOR WIDGET SPAN=[$span] ====")
                }
            }
            else -> {
                // Exact match: zero diff and the application paddings as they are.
                Span(
                    diff = Diff(0),
                    padding = Padding(
                        startPaddingDp = paddingStart.dp,
                        endPaddingDp = paddingEnd.dp,
                        betweenPaddingDp = middle.dp,
                    ),
                ).also { spanPadding ->
                    logDebug("widgetWidth > spanSize -> EQUAL")
                    logPaddings(padding = spanPadding.padding)
                    logDebug("==== PADDINGS FOR WIDGET SPAN=[$span] ====")
                }
            }
        }
    }

    private fun logPaddings(padding: Padding) {
        val start = padding.startPaddingDp.toString()
        val between = padding.betweenPaddingDp.toString()
        val end = padding.endPaddingDp.toString()
        logDebug("start = $start between = $between end = $end")
    }

    private fun logDebug(message: String) {
        Timber.d(message)
    }

    /**
     * Fails via require when the stored width equals the initial Dp(Float.NaN) marker.
     */
    val cellTextWidth: Dp
        get() {
            require(cellTextWidthState.value != Dp(Float.NaN)) {
                "You need to set cell text width"
            }
            return cellTextWidthState.value
        }

    /**
     * Requires the whole padding tree to be specified: vertical, application padding and both
     * widget spans.
     */
    internal val gridContentPadding: GridContentPaddings
        get() {
            val isSpecified = gridContentPaddingState.value.isSpecified
            require(isSpecified) {
                "You need to set grid content padding"
            }
            return gridContentPaddingState.value
        }

    val gridSpan: GridSpan
        get() {
            // Both values must differ from the -1 marker; a -1 row count from a very short screen
            // fails here too.
            val isSpecified = dockPanelSettingsState.value.xSpan != -1 && dockPanelSettingsState.value.ySpan != -1
            require(isSpecified) {
                "You need to set the grid span"
            }
            return dockPanelSettingsState.value
        }

    /**
     * The grid size worked out from the screen, as the launcher grid settings the activities
     * report and save.
     */
    @JvmField
    val lazyDensity: Lazy<LauncherGridSettings> = lazy { LauncherGridSettings(gridSpan.xSpan, gridSpan.ySpan) }

    /**
     * Has no require check, so inside the constructor it still returns the default settings until
     * the computed copy is stored.
     */
    val dockPanelSettings: DockPanelScreenSettings
        get() = dockPanelScreenSettingsState.value
}
