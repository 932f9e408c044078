/*
 * Renders home-screen Compose pieces and holds static helpers that need no instance. The cell menu
 * path starts in CellMenu, which looks up the tapped cell's CellMenuSettings by its id, draws a
 * blurred or dimmed backdrop, redraws the cell through CellContent at its measured offset, and
 * then opens CellPopupOverlay with the menu actions. RevenueSummary builds labeled rows and a list
 * of RevenueItemCard entries from an AdsImpressionRevenueUiModel. WallpaperPreviewContent switches
 * between a loading indicator and a wallpaper pager. The other functions stand alone: index and
 * state checks with readable messages, capacity growth, reading a finished Future, a recursive
 * type mapper, bounded JSON integer reads, and filling EditorInfo with surrounding text trimmed
 * around the selection.
 */
package app.home.ui

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ads.AdsImpressionRevenueItem
import ads.ui.model.AdsImpressionRevenueUiModel
import app.cellmenu.CellMenuOptions
import app.cellmenu.CellMenuSettings
import app.cellmenu.CellMenuState
import app.common.Chainable
import app.common.SizeMapper
import app.grid.model.CellId
import app.home.AndroidWidget
import app.home.Application2
import app.home.ApplicationWithoutRemove
import app.home.BuiltInWidget
import app.home.CellPopupControl
import app.setup.LaunchAction
import app.theme.AppTheme
import app.theme.extras.AppShapes
import app.theme.extras.LocalExtendedColors
import app.ui.buttons.AppButton
import app.ui.divider.SummaryDivider
import app.ui.icons.AppIcon
import app.ui.icons.WallpaperPager
import app.ui.loading.LoadingIndicator
import app.wallpaper.WallpaperLoaded
import app.wallpaper.WallpaperLoading
import app.wallpaper.WallpaperUiState
import app.widgets.AndroidWidgetView
import app.widgets.builtin.BuiltInWidgetView
import com.google.common.base.Strings
import com.squareup.moshi.JsonReader
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

abstract class HomeComposables : Chainable {

    abstract fun add(element: Any?): HomeComposables

    companion object {

        @JvmField
        val FIRST_SIZE_MAPPER = SizeMapper(2)

        @JvmField
        val DEFAULT_SPACING_MAPPER = mx.f_2(5)

        /**
         * The nine keys below come from the same factory with the arguments 0 through 8 in order,
         * so each constant's name matches the number it was built from.
         */
        @JvmField
        val STABLE_KEY_ZERO = mx.p0_2(0)

        @JvmField
        val STABLE_KEY_ONE = mx.p0_2(1)

        @JvmField
        val STABLE_KEY_TWO = mx.p0_2(2)

        @JvmField
        val STABLE_KEY_THREE = mx.p0_2(3)

        @JvmField
        val STABLE_KEY_FOUR = mx.p0_2(4)

        @JvmField
        val STABLE_KEY_FIVE = mx.p0_2(5)

        @JvmField
        val STABLE_KEY_SIX = mx.p0_2(6)

        @JvmField
        val STABLE_KEY_SEVEN = mx.p0_2(7)

        @JvmField
        val STABLE_KEY_EIGHT = mx.p0_2(8)

        const val ZERO_INDEX = 0

        /**
         * Formats the value the way a data class toString would, so "abc" gives
         * CommandValue(value=abc).
         */
        @JvmStatic
        fun commandValueToString(value: String): String = "CommandValue(value=$value)"

        /**
         * Shows the total, then six threshold flags as "true" or "false" text, then a divider,
         * then one card per revenue event.
         */
        @JvmStatic
        @Composable
        fun RevenueSummary(
            uiModel: AdsImpressionRevenueUiModel,
            modifier: Modifier = Modifier
        ) {
            Column(modifier = modifier) {
                LabeledValueRow("Total Sum", uiModel.totalSum)
                // The backslash keeps the dollar sign from starting a string template, so the
                // label reads literally as Is Revenue 0.25$ Sent?
                LabeledValueRow("Is Revenue 0.25\$ Sent?", uiModel.isRevenue025Sent.toString())
                LabeledValueRow("Is Revenue 0.50\$ Sent?", uiModel.isRevenue050Sent.toString())
                LabeledValueRow("Is Revenue 0.75\$ Sent?", uiModel.isRevenue075Sent.toString())
                LabeledValueRow("Is Revenue 1\$ Sent?", uiModel.isRevenue1Sent.toString())
                LabeledValueRow("Is Revenue 2\$ Sent?", uiModel.isRevenue2Sent.toString())
                LabeledValueRow("Is Revenue 5\$ Sent?", uiModel.isRevenue5Sent.toString())
                SummaryDivider()
                // With no events nothing is drawn under the divider, not even an empty list.
                if (uiModel.revenueEvents.isNotEmpty()) {
                    // The padding has no top edge because each RevenueItemCard adds 8 dp above
                    // itself, which also spaces the first card from the divider.
                    LazyColumn(contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp)) {
                        items(uiModel.revenueEvents) { item ->
                            RevenueItemCard(item)
                        }
                    }
                }
            }
        }

        /**
         * Redraws the selected cell over the menu backdrop with the same size and position it has
         * on the grid, choosing the view by the CellPopupControl subtype; any subtype not listed
         * draws nothing.
         */
        @JvmStatic
        @Composable
        fun CellContent(
            cellPopupControl: CellPopupControl,
            cellMenuSettings: CellMenuSettings,
            onWidgetInfoListener: (CellId) -> Unit,
            onWidgetViewListener: (Any?, Any?, Any?) -> Unit
        ) {
            // Sizes and offsets in CellMenuSettings are in pixels and are converted with the
            // current density; at density 2.0 a width of 300 px becomes 150 dp.
            val density = LocalDensity.current
            // The cell keeps its measured size and is moved to its on-screen position
            val cellSizeModifier = Modifier
                .width(with(density) { cellMenuSettings.size.width.toDp() })
                .height(with(density) { cellMenuSettings.size.height.toDp() })
            val offsetX = with(density) { cellMenuSettings.offset.x.toDp() }
            val offsetY = with(density) { cellMenuSettings.offset.y.toDp() }
            // Both application kinds draw the same AppIcon here; the size modifier is shared, and
            // each branch appends the offset itself.
            when (cellPopupControl) {
                is Application2 -> AppIcon(
                    cellPopupControl.icon,
                    cellSizeModifier.offset(offsetX, offsetY)
                )

                is ApplicationWithoutRemove -> AppIcon(
                    cellPopupControl.icon,
                    cellSizeModifier.offset(offsetX, offsetY)
                )

                is AndroidWidget -> AndroidWidgetView(
                    cellPopupControl.cellId,
                    cellSizeModifier.offset(offsetX, offsetY),
                    onWidgetInfoListener,
                    onWidgetViewListener
                )

                is BuiltInWidget -> Box(modifier = cellSizeModifier) {
                    // The built-in widget is sized from its own column and row counts instead of
                    // the cell size: 3 columns give 3 * 19 + 3 * 60 = 237 dp, while 4 columns give
                    // the fixed 338 dp and 4 rows give 354 dp.
                    val columns = cellPopupControl.columns
                    val rows = cellPopupControl.rows
                    // Spans of 2 and 4 cells have fixed sizes, other spans take 79 dp per cell
                    val widgetWidth = if (columns == 2) 158 else if (columns == 4) 338 else columns * 19 + columns * 60
                    val widgetHeight = if (rows == 2) 158 else if (rows == 4) 354 else rows * 19 + rows * 60
                    // Here the offset moves the inner widget, not the enclosing Box, and the
                    // widget is centred horizontally at the top of that Box before it is shifted.
                    BuiltInWidgetView(
                        cellPopupControl.cellId,
                        columns,
                        rows,
                        Modifier
                            .width(widgetWidth.dp)
                            .height(widgetHeight.dp)
                            .offset(offsetX, offsetY)
                            .align(Alignment.TopCenter)
                    )
                }

                else -> {}
            }
        }

        /**
         * Shows the menu options in a focusable Popup placed at menuOffset; any dismiss request
         * from the popup, such as a tap outside or a back press, goes to onResetCellMenu.
         */
        @JvmStatic
        @Composable
        fun CellPopupOverlay(
            cellPopupControl: CellPopupControl,
            cellMenuSettings: CellMenuSettings,
            onApplicationInfoClick: (CellId) -> Unit,
            onDeleteApplicationClick: (CellId) -> Unit,
            onAndroidDeleteWidgetClick: (CellId) -> Unit,
            onThemifyDeleteWidgetClick: (CellId) -> Unit,
            onResetCellMenu: () -> Unit,
            onUpdateEditHomeScreenActivityListener: () -> Unit
        ) {
            Popup(
                offset = cellMenuSettings.menuOffset,
                onDismissRequest = onResetCellMenu,
                properties = PopupProperties(focusable = true)
            ) {
                // The arguments are positional and the four (CellId) -> Unit callbacks share one
                // type, so swapping any two of them still compiles but wires the wrong action.
                CellMenuOptions(
                    cellPopupControl,
                    onResetCellMenu,
                    onUpdateEditHomeScreenActivityListener,
                    onApplicationInfoClick,
                    onDeleteApplicationClick,
                    onAndroidDeleteWidgetClick,
                    onThemifyDeleteWidgetClick
                )
            }
        }

        /**
         * Stacks three layers in one full-screen Box: the backdrop first, then the redrawn cell,
         * then the popup, so later layers paint over earlier ones.
         */
        @JvmStatic
        @Composable
        fun CellMenu(
            cellMenuState: CellMenuState,
            cellPopupControl: CellPopupControl,
            blurred: ImageBitmap?,
            onApplicationInfoClick: (CellId) -> Unit,
            onDeleteApplicationClick: (CellId) -> Unit,
            onAndroidDeleteWidgetClick: (CellId) -> Unit,
            onThemifyDeleteWidgetClick: (CellId) -> Unit,
            onWidgetInfoListener: (CellId) -> Unit,
            onWidgetViewListener: (Any?, Any?, Any?) -> Unit,
            onResetCellMenu: () -> Unit,
            onUpdateEditHomeScreenActivityListener: () -> Unit
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                val cellId = cellPopupControl.cellId
                // The cell must already have an entry in cellMenuState.positions; a missing id
                // throws IllegalStateException before anything is drawn.
                val cellMenuSettings = cellMenuState.positions.value[cellId] ?: throw IllegalStateException(
                    "Required value was null."
                )
                if (blurred != null) {
                    // remember keyed on the bitmap keeps one BitmapPainter across recompositions
                    // and builds a new one only when a different bitmap is passed.
                    Image(
                        painter = remember(blurred) { BitmapPainter(blurred) },
                        contentDescription = "Blurred background",
                        modifier = Modifier.fillMaxSize(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        alpha = 1.0f,
                        colorFilter = null
                    )
                } else {
                    // Without a blurred bitmap the screen is dimmed instead: 0x33000000 is black
                    // with alpha 0x33, about 20 percent opacity (51 of 255).
                    Box(modifier = Modifier.fillMaxSize().background(Color(0x33000000)))
                }
                CellContent(
                    cellPopupControl = cellPopupControl,
                    cellMenuSettings = cellMenuSettings,
                    onWidgetInfoListener = onWidgetInfoListener,
                    onWidgetViewListener = onWidgetViewListener
                )
                CellPopupOverlay(
                    cellPopupControl = cellPopupControl,
                    cellMenuSettings = cellMenuSettings,
                    onApplicationInfoClick = onApplicationInfoClick,
                    onDeleteApplicationClick = onDeleteApplicationClick,
                    onAndroidDeleteWidgetClick = onAndroidDeleteWidgetClick,
                    onThemifyDeleteWidgetClick = onThemifyDeleteWidgetClick,
                    onResetCellMenu = onResetCellMenu,
                    onUpdateEditHomeScreenActivityListener = onUpdateEditHomeScreenActivityListener,
                )
            }
        }

        /**
         * Shows a label at its natural width and gives the value all the remaining width through
         * weight, right-aligned with an 8 dp gap, so a long value wraps inside its own column
         * instead of pushing the label aside.
         */
        @JvmStatic
        @Composable
        fun LabeledValueRow(
            label: String,
            value: String
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = label,
                    color = AppTheme.colors.text,
                    style = AppTheme.typography.body.regular
                )
                Text(
                    text = value,
                    modifier = Modifier.weight(1.0f).padding(start = 8.dp),
                    color = AppTheme.colors.text,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.body.regular
                )
            }
        }

        /**
         * Each of the three buttons has its own activity-result launcher, whose result callback
         * calls the matching click handler. LaunchAction receives the context, that launcher, the
         * same handler and the button's index 0, 1 or 2. All handlers default to no-ops, which is
         * how the preview calls it.
         */
        @JvmStatic
        @Composable
        fun ActionButtonRow(
            onFirstClick: () -> Unit = {},
            onSecondClick: () -> Unit = {},
            onThirdClick: () -> Unit = {}
        ) {
            val context = LocalContext.current
            // Each launcher is remembered by its call position, so these three calls must stay
            // unconditional and in this order.
            val firstLauncher = rememberLauncherForActivityResult(e.c_2(1)) { onFirstClick() }
            val secondLauncher = rememberLauncherForActivityResult(e.c_2(1)) { onSecondClick() }
            val thirdLauncher = rememberLauncherForActivityResult(e.c_2(1)) { onThirdClick() }
            Column {
                AppButton(
                    onClick = LaunchAction(context, firstLauncher, onFirstClick, 0),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    content = { Text("1") }
                )
                AppButton(
                    onClick = LaunchAction(context, secondLauncher, onSecondClick, 1),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    content = { Text("2") }
                )
                AppButton(
                    onClick = LaunchAction(context, thirdLauncher, onThirdClick, 2),
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    content = { Text("3") }
                )
            }
        }

        /**
         * This is a BoxScope extension, so it must be called inside a Box; align on the install
         * button needs that scope. WallpaperLoading shows only a spinner, WallpaperLoaded shows
         * the pager plus the button, and any other state draws nothing.
         */
        @JvmStatic
        @Composable
        fun BoxScope.WallpaperPreviewContent(
            uiState: WallpaperUiState,
            isEnabled: Boolean,
            onInstallWallpaperClick: () -> Unit,
            onSelectedPageListener: (Any?) -> Unit,
            onPageOffsetFractionAnimationEndListener: () -> Unit,
            onSwipeBetweenContentTriggerListener: () -> Unit
        ) {
            // WallpaperLoading is compared by equality, while WallpaperLoaded is matched by type
            // because the loaded state carries content.
            if (uiState == WallpaperLoading) {
                LoadingIndicator()
            } else if (uiState is WallpaperLoaded) {
                val content = uiState.content
                WallpaperPager(
                    content.currentPage,
                    content.showHint,
                    isEnabled,
                    content.wallpapers,
                    onSelectedPageListener,
                    onPageOffsetFractionAnimationEndListener,
                    onSwipeBetweenContentTriggerListener
                )
                // The button floats over the pager, centred, 142 dp wide and 106 dp above the
                // bottom edge.
                Button(
                    onClick = onInstallWallpaperClick,
                    modifier = Modifier
                        .padding(bottom = 106.dp)
                        .width(142.dp)
                        .align(Alignment.BottomCenter),
                    shape = AppShapes.buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppTheme.colors.accent,
                        contentColor = AppTheme.colors.onAccent,
                        disabledBackgroundColor = AppTheme.colors.disabled,
                        disabledContentColor = AppTheme.colors.onAccent
                    )
                ) {
                    Text("Install")
                }
            }
        }

        @JvmStatic
        @Composable
        fun RevenueItemCard(item: AdsImpressionRevenueItem) {
            // The card's content is just item.toString(), and its 8 dp top padding is what
            // separates consecutive cards in RevenueSummary's list.
            Card(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                shape = AppShapes.cardShape,
                backgroundColor = LocalExtendedColors.current.cardBackground,
                elevation = 3.dp
            ) {
                Text(item.toString())
            }
        }

        /**
         * Renders ActionButtonRow inside AppTheme with its default no-op callbacks.
         */
        @JvmStatic
        @Composable
        fun ActionButtonRowPreview() {
            AppTheme {
                ActionButtonRow()
            }
        }

        /**
         * Folds with && starting from true, so an empty list gives true and [true, false, true]
         * gives false; every element is still visited after the first false.
         */
        @JvmStatic
        fun List<Boolean>.allTrue(): Boolean = fold(true) { acc, value -> acc && value }

        /**
         * Builds the message for a position check that has already failed, so a non-negative index
         * is reported as exceeding size: index 5, size 3 and desc "index" give "index (5) must not
         * be greater than size (3)". A negative index is reported before size is examined, so a
         * negative size throws IllegalArgumentException only when index is non-negative.
         */
        @JvmStatic
        fun positionIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        // Token class of a JSON character; characters from '~' on are plain characters
        @JvmStatic
        fun tokenClassOf(c: Char): Byte = if (c < '~') s20.k_2.b[c.code] else 0

        /**
         * Accepts 0 <= index < size and returns early; otherwise it throws
         * IndexOutOfBoundsException. Index 3 with size 3 gives "index (3) must be less than size
         * (3)", and index -1 gives "index (-1) must not be negative" whatever the size.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message = if (index >= 0) {
                // A negative size is detected only on this path and throws
                // IllegalArgumentException instead, for example with index 0 and size -1.
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Throws NullPointerException carrying the given message when reference is null and
         * returns Unit otherwise, so it cannot be used inline to unwrap a value.
         */
        @JvmStatic
        fun requireNonNull(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Unlike checkElementIndex, an index equal to size is allowed because a position may sit
         * after the last element: with size 3, 3 passes and 4 fails.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(positionIndexMessage(index, size, "index"))
            }
        }

        /**
         * Passes when 0 <= start <= end <= size. The message names the first broken bound in a
         * fixed order: an out-of-range start, then an out-of-range end, and only when both lie in
         * 0..size the reversed order. Start 2, end 1, size 5 gives "end index (1) must not be less
         * than start index (2)"; start 6, end 7, size 5 gives "start index (6) must not be greater
         * than size (5)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            positionIndexMessage(end, size, "end index")
                        }
                    } else {
                        positionIndexMessage(start, size, "start index")
                    }
                )
            }
        }

        /**
         * Throws IllegalStateException with the given fixed message when expression is false.
         */
        @JvmStatic
        fun checkState(expression: Boolean, message: String) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Builds a JVM internal name with slashes and dollar signs by walking up the containers of
         * klass. The recursion stops at a container of type a00.i0_2; any other container must be
         * an a00.g_2, and anything else throws IllegalArgumentException.
         */
        @JvmStatic
        fun internalNameOf(klass: a00.g_2, typeMappingConfiguration: r00.h0_2): String {
            // This cast throws ClassCastException for any configuration that is not a p10.f_2;
            // past this point the value is only passed on to the recursive call.
            typeMappingConfiguration as p10.f_2
            val container = klass.g_4()
            val name = klass.name
            // Special names are replaced by a safe identifier
            val safeName = if (name != null && !name.b) name else y00.h_2.c
            var internalName = safeName.f()
            if (container is a00.i0_2) {
                val fqName = (container as d00.i0_2).e
                if (!fqName.d()) {
                    // Unless fqName.d() holds, the dotted name becomes a slash-separated prefix,
                    // so a.b with Foo gives a/b/Foo.
                    internalName = fqName.b().replace('.', '/') + "/" + internalName
                }
                return internalName
            }
            val containerClass = container as? a00.g_2
                ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
            // Each nesting level adds a dollar sign and the nested name to the outer result, so
            // Inner inside a/b/Outer gives a/b/Outer$Inner.
            return internalNameOf(containerClass, typeMappingConfiguration) + "\$" + internalName
        }

        /**
         * Grows by half the old capacity plus one; if that still falls short, it jumps to the
         * smallest power of two not below minCapacity. Old 10 with minimum 12 gives 10 + 5 + 1 =
         * 16. Old 10 with minimum 40 gives highestOneBit(39) shl 1 = 64, and a minimum of 32 gives
         * exactly 32.
         */
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minimum means the requested size has already overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // When the arithmetic overflows into a negative number, the result is capped at
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        // Waits for the result of a finished future, restoring the interrupt flag afterwards
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            // An unfinished future is refused with IllegalStateException, so the get below never
            // waits for work still running.
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                // get is retried after each InterruptedException instead of giving up, because a
                // done future returns at once; an ExecutionException or a cancellation from get
                // still propagates.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                // The finally block restores the flag whether get returned or threw.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Maps a type to a JVM type value by trying cases in order, recursing on a rewritten type
         * where a case needs one. A suspend function type is rebuilt and mapped again. Then come
         * built-in primitive, primitive-array and listed-class mappings, followed by intersection
         * types, error classes, arrays, other classes, a00.a1_2 descriptors and finally d00.g_2
         * descriptors when mode.j is set. writeGenericType gets the whole type on the built-in and
         * class paths, but not for arrays or error classes.
         */
        @JvmStatic
        fun mapType(
            kotlinType: p10.a0_2,
            mode: r00.i0_2,
            writeGenericType: (p10.a0_2, Any, r00.i0_2) -> Unit
        ): Any {
            // typeMappingConfiguration is read once here and is used only when building class
            // internal names.
            val typeMappingConfiguration = p10.f_2.m
            // Suspend function types are mapped as functions taking a continuation
            if (zl.j_2.q0(kotlinType)) {
                zl.j_2.q0(kotlinType)
                val builtIns = zl.j_2.Z(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = zl.j_2.g0(kotlinType)
                val contextReceiverTypes = zl.j_2.b0(kotlinType)
                val parameterTypes = zl.j_2.i0(kotlinType).map { it.type }
                val attributes = p10.r0_2.c
                val continuationConstructor = xz.q_2.a.d()
                zl.j_2.m0(kotlinType)
                // The last type argument is taken as the return type and becomes the sole argument
                // of the type built from continuationConstructor. That type is appended after the
                // other parameter types, and the rebuilt type is mapped again with the same mode
                // and callback.
                val returnType = kotlinType.t0().last().type
                val allParameterTypes = parameterTypes + p10.f_2.X0(
                    attributes,
                    continuationConstructor,
                    listOf(zl.j_2.K(returnType)),
                    false,
                    null
                )
                val nullableAnyType = zl.j_2.Z(kotlinType).p()
                return mapType(
                    zl.j_2.U(builtIns, annotations, receiverType, contextReceiverTypes, allParameterTypes, nullableAnyType, false)
                        .C0_2(kotlinType.w0()),
                    mode,
                    writeGenericType
                )
            }

            val typeSystem = p10.f_2.i
            val constructor = typeSystem.k0(kotlinType)
            var mapped: Any? = null
            if (ip.a_2.E0(constructor)) {
                val primitiveType = ip.a_2.q0(constructor)
                if (primitiveType != null) {
                    // The primitive kinds map by ordinal to eight r00.v_2 constants in declaration
                    // order; an ordinal of 8 or more throws NoWhenBranchMatchedException.
                    val jvmPrimitive: r00.u_2 = when (primitiveType.ordinal) {
                        0 -> r00.v_2.a
                        1 -> r00.v_2.b
                        2 -> r00.v_2.c
                        3 -> r00.v_2.d
                        4 -> r00.v_2.e
                        5 -> r00.v_2.f
                        6 -> r00.v_2.g
                        7 -> r00.v_2.h
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val isNullable = ip.a_2.O0(kotlinType) || ip.a_2.z0(kotlinType, i00.d0_2.p)
                    mapped = zl.j_2.N(jvmPrimitive, isNullable)
                } else {
                    val arrayType = ip.a_2.p0(constructor)
                    if (arrayType != null) {
                        val elementPrimitive = g10.c_2.o.get(arrayType) as g10.c_2?
                        if (elementPrimitive == null) {
                            g10.c_2.a(4)
                            throw NullPointerException()
                        }
                        // The element's e() string is prefixed with '[', the JVM array descriptor
                        // marker; a missing table entry above ends in a NullPointerException
                        // instead.
                        mapped = p10.f_2.A0("[" + elementPrimitive.e())
                    } else if (ip.a_2.X0(constructor)) {
                        val fqName = ip.a_2.h0(constructor)
                        val classId = if (fqName != null) zz.d_2.h(fqName) else null
                        if (classId != null) {
                            // When a listed class is skipped, mapped stays null and the type falls
                            // through to the general class handling below.
                            if (!mode.g) {
                                // Mutable collection types keep their Kotlin mapping here
                                val isMutableCollection = zz.d_2.n.any { it.a == classId }
                                if (!isMutableCollection) {
                                    mapped = p10.f_2.B0(g10.b_2.b(classId).e())
                                }
                            } else {
                                mapped = p10.f_2.B0(g10.b_2.b(classId).e())
                            }
                        }
                    }
                }
            }
            // Any built-in result ends the search here, after passing through zl.j_2.N with mode.a
            // and being reported to writeGenericType together with the original type.
            if (mapped != null) {
                val boxed = zl.j_2.N(mapped, mode.a)
                writeGenericType(kotlinType, boxed, mode)
                return boxed
            }

            val typeConstructor = kotlinType.v0()
            // An intersection type is mapped through its alternative; one without an alternative
            // throws AssertionError listing its member types.
            if (typeConstructor is p10.z_2) {
                val alternative = typeConstructor.a
                if (alternative == null) {
                    val types = typeConstructor.b
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: "
                            + types.joinToString()
                    )
                }
                return mapType(zl.j_2.A0(alternative), mode, writeGenericType)
            }
            val descriptor = typeConstructor.b()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Descriptors matched by r10.k_2.f map to the fixed name error/NonExistentClass and
            // return without calling writeGenericType; the cast throws if such a descriptor is not
            // an a00.g_2.
            if (r10.k_2.f(descriptor)) {
                val errorType = p10.f_2.B0("error/NonExistentClass")
                descriptor as a00.g_2
                return errorType
            }
            val isClass = descriptor is a00.g_2
            val isForAnnotationParameter = mode.c
            if (isClass && xz.k_2.z(kotlinType)) {
                // Arrays need exactly one type argument, and this is checked before that argument
                // is read.
                if (kotlinType.t0().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.t0()[0] as p10.c1_2
                val memberType = memberProjection.type
                val arrayElementType: Any
                // An IN_VARIANCE element maps to java/lang/Object. Otherwise the element's mode is
                // chosen by variance ordinal (0 to mode.i, 1 to mode.h, any other to mode.f, each
                // falling back to mode when null), except for annotation parameters, which keep
                // mode.
                if (memberProjection.c() == p10.p1_2.IN_VARIANCE) {
                    arrayElementType = p10.f_2.B0("java/lang/Object")
                } else {
                    val variance = memberProjection.c()
                    val argumentMode = if (!isForAnnotationParameter) {
                        when (variance.ordinal) {
                            0 -> mode.i ?: mode
                            1 -> mode.h ?: mode
                            else -> mode.f ?: mode
                        }
                    } else {
                        mode
                    }
                    arrayElementType = mapType(memberType, argumentMode, writeGenericType)
                }
                // The recursive element result must be an r00.v_2 or the cast throws; the array
                // value is '[' plus p10.f_2.a1 of that result.
                return p10.f_2.A0("[" + p10.f_2.a1(arrayElementType as r00.v_2))
            }
            if (isClass) {
                // The expanded type is mapped with a copy of mode whose second flag is true, so
                // !mode.b fails on the recursive call and this branch cannot repeat; a null
                // expansion falls back to the class mapping below.
                if (b10.h_2.b(descriptor) && !mode.b) {
                    val expandedType = an.b_2.g0(kotlinType, HashSet<Any?>()) as p10.a0_2?
                    if (expandedType != null) {
                        return mapType(
                            expandedType,
                            r00.i0_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i),
                            writeGenericType
                        )
                    }
                }
                // For annotation parameters, a class matched against xz.o_2.P maps to
                // java/lang/Class instead of to its own name.
                val asmType = if (isForAnnotationParameter && xz.k_2.c(descriptor as a00.g_2, xz.o_2.P)) {
                    p10.f_2.B0("java/lang/Class")
                } else {
                    var classDescriptor = descriptor as a00.g_2
                    // Enum entries are mapped to their enum class
                    if (classDescriptor.kind == a00.h_2.ENUM_ENTRY) {
                        classDescriptor = classDescriptor.g_4() as a00.g_2
                    }
                    p10.f_2.B0(internalNameOf(classDescriptor.a(), typeMappingConfiguration))
                }
                writeGenericType(kotlinType, asmType, mode)
                return asmType
            }
            if (descriptor is a00.a1_2) {
                // Maps the value from zl.j_2.h0, passed through zl.j_2.s0 when kotlinType.w0()
                // holds, and reports to w10.c_2.b instead of the caller's writeGenericType.
                val upperBound = zl.j_2.h0(descriptor)
                return mapType(
                    if (kotlinType.w0()) zl.j_2.s0(upperBound) else upperBound,
                    mode,
                    w10.c_2.b
                )
            }
            // Any descriptor reaching here must be a d00.g_2 with mode.j set, or the type is
            // rejected as unknown; a match is mapped again from descriptor.t0().
            if (descriptor !is d00.g_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapType(descriptor.t0(), mode, writeGenericType)
        }

        /**
         * Reads an int with Moshi and accepts it only within the inclusive range min to max. With
         * min 0, max 255 and a read of 300, the message is "Expected ", typeMessage, " but was 300
         * at path " and the reader's JSON path, thrown as androidx.fragment.app.b0_2.
         */
        @JvmStatic
        fun nextIntInRange(reader: JsonReader, typeMessage: String, min: Int, max: Int): Int {
            val value = reader.nextInt()
            if (value < min || value > max) {
                throw androidx.fragment.app.b0_2(
                    String.format("Expected %s but was %s at path %s", typeMessage, value, reader.path)
                )
            }
            return value
        }

        /**
         * Fills EditorInfo with the text around the selection so an input method can read it. From
         * API 30 the work goes to q3.a_2.a. Below that, the selection is normalised and checked
         * against the text, hidden for password inputs, and trimmed to at most 2048 chars before
         * setSurroundingText stores it.
         */
        @JvmStatic
        fun setInitialSurroundingText(editorInfo: EditorInfo, subText: CharSequence) {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                q3.a_2.a(editorInfo, subText)
            } else {
                if (sdkInt >= 30) {
                    q3.a_2.a(editorInfo, subText)
                } else {
                    val initialSelStart = editorInfo.initialSelStart
                    val initialSelEnd = editorInfo.initialSelEnd
                    // A reversed selection is swapped so start never exceeds end: initialSelStart
                    // 7 and initialSelEnd 3 give 3 to 7.
                    val selectionStart = if (initialSelStart > initialSelEnd) initialSelEnd + 0 else initialSelStart + 0
                    val selectionEnd = if (initialSelStart > initialSelEnd) initialSelStart - 0 else initialSelEnd + 0
                    val length = subText.length
                    // A negative start, as when no selection was set, or an end past the text
                    // clears the stored text and uses a zero selection.
                    if (selectionStart >= 0 && selectionEnd <= length) {
                        // Masking with 0xfff keeps only the class and variation bits of inputType
                        // and drops the flag bits.
                        val inputClass = editorInfo.inputType and 0xfff
                        // Password fields never expose their text
                        if (inputClass == 129 || inputClass == 225 || inputClass == 18) {
                            setSurroundingText(editorInfo, null, 0, 0)
                        } else if (length <= 2048) {
                            setSurroundingText(editorInfo, subText, selectionStart, selectionEnd)
                        } else {
                            // Trim the text to 2048 chars around the selection, dropping selections over 1024 chars
                            val selectionLength = selectionEnd - selectionStart
                            // For example, in a 3000-char text with selection 0 to 1500 only the
                            // 1500 chars after the selection are kept, and the selection collapses
                            // to 0 to 0.
                            val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
                            val textAfterLength = subText.length - selectionEnd
                            val remainingLength = 2048 - keptSelectionLength
                            // Up to 80 percent of the remaining budget may go before the selection
                            // and the rest after it; budget the text after leaves unused goes back
                            // to the text before. Text of 5000 chars with selection 3000 to 3010
                            // keeps 1630 chars before and 408 after: a 2048-char slice from 1370,
                            // with the selection at 1630 to 1640.
                            var afterLength = Math.min(
                                textAfterLength,
                                remainingLength - Math.min(selectionStart, (remainingLength * 0.8).toInt())
                            )
                            var beforeLength = Math.min(selectionStart, remainingLength - afterLength)
                            var beforeStart = selectionStart - beforeLength
                            // A low surrogate at the first kept position means its high half was
                            // cut off, so the slice starts one char later; likewise a high
                            // surrogate as the last kept char is dropped, so surrogate pairs stay
                            // whole at both edges.
                            if (Character.isLowSurrogate(subText[beforeStart])) {
                                beforeStart++
                                beforeLength--
                            }
                            if (Character.isHighSurrogate(subText[selectionEnd + afterLength - 1])) {
                                afterLength--
                            }
                            val newLength = beforeLength + keptSelectionLength + afterLength
                            // When the selection was dropped, the text before and after it is
                            // joined with TextUtils.concat; otherwise one contiguous slice is
                            // taken.
                            val newText = if (keptSelectionLength != selectionLength) {
                                TextUtils.concat(
                                    subText.subSequence(beforeStart, beforeStart + beforeLength),
                                    subText.subSequence(selectionEnd, afterLength + selectionEnd)
                                )
                            } else {
                                subText.subSequence(beforeStart, newLength + beforeStart)
                            }
                            // In the trimmed text the selection starts right after the kept text
                            // before it.
                            val newSelectionStart = beforeLength + 0
                            setSurroundingText(editorInfo, newText, newSelectionStart, keptSelectionLength + newSelectionStart)
                        }
                    } else {
                        setSurroundingText(editorInfo, null, 0, 0)
                    }
                }
            }
        }

        /**
         * Stores the text, selection head and selection end in the extras Bundle under the key
         * strings used by androidx.core's EditorInfoCompat, creating the Bundle first if absent.
         * Non-null text is copied into a SpannableStringBuilder; callers pass null with 0, 0 to
         * clear it.
         */
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, surroundingText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            val text = if (surroundingText != null) SpannableStringBuilder(surroundingText) else null
            editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                text
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionHead
            )
            editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd
            )
        }
    }
}
