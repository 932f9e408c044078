package app.ads.ui

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect as PaintRect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dragdrop.DragDropState
import app.dragdrop.DragElementPage
import app.dragdrop.DragStartCoroutine
import app.grid.BadgedCellContent
import app.grid.WidgetCellContent
import app.grid.model.CellType
import app.grid.model.UniqueValue
import app.grid.padding.CellLayoutState
import app.home.AddEmptyCellsToLastDesktopPageUseCase as EditHomeScreen
import app.home.AndroidWidget
import app.home.Application2
import app.home.ApplicationWithoutRemove
import app.home.CellAction
import app.home.CellMenu
import app.home.Info
import app.home.Nothing
import app.home.RemoveAndroidWidget
import app.home.RemoveApplication
import app.home.RemoveThemifyWidget
import app.home.ThemifyWidget
import app.launcher.VacancyChecker
import app.widget.data.updateWidgetIdCoroutine
import com.cyridex.themify.feature.launcher.ui.cell.widget.ThemifyWidgetViewModel
import com.cyridex.themify.feature.launcher.ui.cell.widget.time.TimeWidgetViewModel
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import ui.model.CellUIModel
import ui.model.Render
import ui.widget.time.TimeWidgetCollector
import widgets.DefaultWidget
import widgets.MixedWidget
import widgets.QuoteWidget
import widgets.TimeWidget

/** The launcher screen's Android widget views: the host's createView (the activity's WidgetViewFactory). */
typealias WidgetViewListener = (Context, Int, AppWidgetProviderInfo) -> AppWidgetHostView

/** The launcher screen's vacant-place check for a dropped widget (the activity's VacancyChecker). */
typealias WidgetCheckListener = VacancyChecker

/** The launcher screen before its cells are loaded: the bare page. */
@Composable
fun LauncherEmptyScreen(screenState: CellLayoutState, modifier: Modifier) {
    Box(modifier.fillMaxSize())
}

/**
 * The launcher screen's grid ([ComposeHelpers.LauncherScreen] shows it once the cells are loaded):
 * the desktop pages of [state] in a horizontal pager (inside the system bars), each cell at its grid place over its spans,
 * and the dock row under them. An application cell is its icon with its notification count and
 * label ([BadgedCellContent]); an Android widget is its host view ([WidgetCellContent]); the app's
 * own widgets draw their widget state. A tap starts a cell's application; a long press opens the
 * cell's menu over the blurred wallpaper and starts a drag ([DragStartCoroutine]): every cell is
 * registered with [dropState] as a drop target. The shown page is reported to [onPageChanged], and
 * once a drag is over the cells as they now stand are stored ([onUpdateCells]).
 */
@Composable
fun LauncherContent(
    viewModel: LauncherScreenViewModel,
    state: Render,
    screenState: CellLayoutState,
    dropState: DragDropState,
    isWidgetDrawerOpen: Boolean,
    modifier: Modifier,
    onCellTapClick: (Intent) -> Any?,
    onWidgetTapClick: () -> Unit,
    onDeleteApplicationClick: (Intent) -> Unit,
    onAndroidDeleteWidgetClick: (Any) -> Unit,
    onThemifyDeleteWidgetClick: (Any) -> Unit,
    onOpenWidgetControlPanel: () -> Unit,
    onWidgetInfoListener: (Int) -> Any?,
    onWidgetViewListener: WidgetViewListener,
    onApplicationInfoClick: (UniqueValue) -> Unit,
    onUpdateCells: () -> Unit,
    onPageChanged: (Any) -> Unit,
) {
    var menu by remember { mutableStateOf<CellMenu>(Nothing) }
    val pagerState = rememberPagerState(viewModel.getPageIndex()) { state.pageCount }
    val root = remember { arrayOfNulls<LayoutCoordinates>(1) }
    val dragged = remember { mutableStateOf(false) }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            dropState.vacantMarker.value = DragElementPage(page + 1)
            onPageChanged(page)
        }
    }
    // A page the view model moves to (a dragged application held at a screen edge) is shown.
    LaunchedEffect(viewModel.getPageIndex()) { pagerState.animateScrollToPage(viewModel.getPageIndex()) }
    // A long press starts a drag on the pressed cell and opens its menu; moving the cell closes it.
    val cells by rememberUpdatedState(state.dockCells + state.desktopCells.flatten())
    LaunchedEffect(dropState) {
        snapshotFlow { dropState.getDraggedId() }.collect { id ->
            if (id != null) {
                dragged.value = true
                val pressed = cells.firstOrNull { DragDropState.toDragId(it.cell.id) == id }
                menu = pressed?.let(::cellMenu) ?: Nothing
            }
        }
    }
    LaunchedEffect(dropState) { snapshotFlow { dropState.getDragOffset() }.drop(1).collect { if (it != Offset.Zero) menu = Nothing } }
    // Moves are applied while the drag goes on (and up to a moment after it); they are stored once
    // no drag holds the cells, and again for each move of that moment after (the widget drop's
    // debounce of 1 s and the drop's delay of 0.3 s).
    LaunchedEffect(state, dropState.isDragging()) {
        if (!dropState.isDragging() && dragged.value) {
            onUpdateCells()
            delay(1500)
            dragged.value = false
        }
    }

    val onAction: (CellAction) -> Unit = { action ->
        menu = Nothing
        when (action) {
            EditHomeScreen -> onOpenWidgetControlPanel()
            is RemoveApplication -> onDeleteApplicationClick(action.intent)
            is Info -> onApplicationInfoClick(UniqueValue(action.cellUniqueValue))
            is RemoveAndroidWidget -> onAndroidDeleteWidgetClick(action.cellId)
            is RemoveThemifyWidget -> onThemifyDeleteWidgetClick(action.cellId)
        }
    }
    val span = screenState.gridSpan
    BoxWithConstraints(
        modifier.fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .onGloballyPositioned { root[0] = it }
            .pointerInput(isWidgetDrawerOpen, dropState) { DragStartCoroutine(!isWidgetDrawerOpen, dropState)(this) },
    ) {
        val cellWidth = maxWidth / span.xSpan
        val cellHeight = maxHeight / (span.ySpan + 1)
        val cell: @Composable (CellUIModel) -> Unit = { model ->
            GridCell(
                model, cellWidth, cellHeight, isWidgetDrawerOpen, dropState, root,
                onTap = { tap(model, onCellTapClick, onWidgetTapClick) },
                onLongPress = { menu = cellMenu(model) ?: Nothing },
                onWidgetInfoListener, onWidgetViewListener,
            )
        }
        Column(Modifier.fillMaxSize()) {
            HorizontalPager(pagerState, Modifier.fillMaxWidth().height(cellHeight * span.ySpan), userScrollEnabled = !dropState.isDragging()) { page ->
                Box(Modifier.fillMaxSize()) {
                    state.desktopCells.getOrNull(page).orEmpty().forEach { cell(it) }
                }
            }
            Box(Modifier.fillMaxWidth().height(cellHeight)) {
                state.dockCells.forEach { cell(it) }
            }
        }
        if (menu !== Nothing) {
            CellMenuOverlay(menu, viewModel.wallpaperBitmap.value?.bitmap, { menu = Nothing }, onAction)
        }
    }
}

/**
 * One cell at its grid place and over its spans, registered with the drag state as a drop target
 * (its bounds in the screen's coordinates); the dragged cell follows the pointer.
 */
@Composable
private fun GridCell(
    model: CellUIModel,
    cellWidth: Dp,
    cellHeight: Dp,
    editable: Boolean,
    dropState: DragDropState,
    root: Array<LayoutCoordinates?>,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    onWidgetInfoListener: (Int) -> Any?,
    onWidgetViewListener: WidgetViewListener,
) {
    val cell = model.cell
    val offset = if (dropState.isDraggedCell(cell.id)) dropState.getDragOffset() else Offset.Zero
    Box(
        Modifier
            .offset(cellWidth * cell.xGridPosition, cellHeight * cell.yGridPosition)
            .size(cellWidth * cell.spanX, cellHeight * cell.spanY)
            .onGloballyPositioned { coordinates ->
                root[0]?.takeIf { it.isAttached && coordinates.isAttached }?.let {
                    dropState.registerCell(it.localBoundingBoxOf(coordinates), cell, model.cellImage)
                }
            }
            // Drawn where the pointer holds it; its registered place stays where it was laid out.
            .graphicsLayer { translationX = offset.x; translationY = offset.y }
            .semantics(mergeDescendants = true) {
                text = AnnotatedString(cell.label)
                onLongClick { onLongPress(); true }
            }
            .clickable(onClick = onTap),
    ) {
        when (cell.type) {
            CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> ApplicationCell(model, editable)
            CellType.ANDROID_WIDGET -> AndroidWidgetCell(model, editable, onWidgetInfoListener, onWidgetViewListener)
            CellType.THEMIFY_WIDGET -> WidgetCell(model)
            CellType.EMPTY_SPACE -> Unit
        }
    }
}

/** The badge's paints and the label's style: white text, a red badge. */
private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.RED }
private val labelStyle = TextStyle(color = Color.White, fontSize = 12.sp)

/** An application: its icon with the notification count, its label under it ([BadgedCellContent]). */
@Composable
private fun BoxScopeCell.ApplicationCell(model: CellUIModel, editable: Boolean) {
    val density = LocalDensity.current
    val measurer = rememberTextMeasurer()
    BoxWithConstraints(Modifier.fillMaxSize().padding(top = 5.dp), contentAlignment = Alignment.TopCenter) {
        val iconSize = min(60.dp, min(maxWidth, maxHeight - 19.dp))
        val iconPx = with(density) { iconSize.roundToPx() }.coerceAtLeast(1)
        val icon = remember(model.cellImage, iconPx) { scaled(model.cellImage, iconPx) }
        val label = remember(model.cell.label, constraints.maxWidth) {
            measurer.measure(
                model.cell.label, labelStyle, TextOverflow.Ellipsis, maxLines = 1,
                constraints = Constraints(maxWidth = constraints.maxWidth),
            )
        }
        val textPaint = remember(density) {
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.WHITE; textSize = with(density) { 12.sp.toPx() } }
        }
        val removeMark = remember { mutableStateOf<Rect?>(null) }
        Box(Modifier.size(iconSize)) {
            BadgedCellContent(
                icon, model.cell, label, label.size.width.toFloat(), with(density) { 5.dp.toPx() }, editable, removeMark,
                with(density) { 10.dp.toPx() }, with(density) { 4.dp.toPx() }, textPaint, badgePaint, PaintRect(),
            )(this)
        }
    }
}

/** An Android widget: its host view over the widget's spans, the label drawn over it ([WidgetCellContent]). */
@Composable
private fun BoxScopeCell.AndroidWidgetCell(
    model: CellUIModel,
    editable: Boolean,
    onWidgetInfoListener: (Int) -> Any?,
    onWidgetViewListener: WidgetViewListener,
) {
    val appWidgetId = model.cell.id.uniqueValue.toIntOrNull() ?: return
    val info = remember(appWidgetId) { onWidgetInfoListener(appWidgetId) as? AppWidgetProviderInfo } ?: return
    val density = LocalDensity.current
    val label = rememberTextMeasurer().measure(model.cell.label, labelStyle, maxLines = 1)
    val removeMark = remember { mutableStateOf<Rect?>(null) }
    WidgetCellContent(
        onWidgetViewListener, appWidgetId, info, label, label.size.width.toFloat(), label.size.height.toFloat(), editable,
        removeMark, with(density) { 10.dp.toPx() },
    )(this)
}

/**
 * One of the app's own widgets: its background and, for the time widget, the time (kept by
 * [TimeWidgetViewModel] from the widget's stored data), for the quote widget its text.
 */
@Composable
private fun WidgetCell(model: CellUIModel) {
    val cell = model.cell
    val widget = viewModel<ThemifyWidgetViewModel>(key = "widget:${cell.id.uniqueValue}")
    val time = viewModel<TimeWidgetViewModel>(key = "time:${cell.id.uniqueValue}")
    LaunchedEffect(cell.id, cell.spanX, cell.spanY) { widget.updateWidgetIdCoroutine(cell.id, cell.spanX, cell.spanY) }
    LaunchedEffect(cell.id) { TimeWidgetCollector(time, cell.id).collect() }
    val widgetState by widget.state.collectAsState()
    val timeText by time.timeText.collectAsState()
    val background = when (val s = widgetState) {
        is TimeWidget -> s.backgroundPath
        is QuoteWidget -> s.backgroundPath
        is MixedWidget -> s.backgroundPath
        is DefaultWidget -> s.backgroundPath
        else -> ""
    }
    val bitmap = remember(background) { background.takeIf { it.isNotBlank() }?.let(BitmapFactory::decodeFile)?.asImageBitmap() }
    Box(Modifier.fillMaxSize().padding(4.dp), contentAlignment = Alignment.Center) {
        if (bitmap != null) Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        when (val s = widgetState) {
            is TimeWidget -> Text(timeText, color = s.textColor, fontSize = s.fontSize, fontFamily = s.widgetFont.fontFamily)
            is MixedWidget -> Text(timeText, color = s.textColor, fontSize = s.timeFontSize, fontFamily = s.widgetFont.fontFamily)
            is QuoteWidget -> Text(s.text, color = s.textColor, fontSize = s.fontSize, fontFamily = s.widgetFont.fontFamily)
        }
    }
}

private typealias BoxScopeCell = androidx.compose.foundation.layout.BoxScope

/** The icon scaled to the icon size (the badge drawer draws it as it is). */
private fun scaled(image: ImageBitmap, px: Int): ImageBitmap =
    Bitmap.createScaledBitmap(image.asAndroidBitmap().copy(Bitmap.Config.ARGB_8888, false), px, px, true).asImageBitmap()

/** A tap: an application cell starts its application (its data is the launch intent's URI). */
private fun tap(model: CellUIModel, onCellTapClick: (Intent) -> Any?, onWidgetTapClick: () -> Unit) {
    when (model.cell.type) {
        CellType.DESKTOP_APPLICATION, CellType.DOCK_APPLICATION -> onCellTapClick(Intent.parseUri(model.cell.data, 0))
        CellType.ANDROID_WIDGET, CellType.THEMIFY_WIDGET -> onWidgetTapClick()
        CellType.EMPTY_SPACE -> Unit
    }
}

/**
 * The menu of a cell: an application outside the dock that is no system application can be removed
 * (the decompiled screen's rule), other applications offer info only; widgets can be removed.
 */
private fun cellMenu(model: CellUIModel): CellMenu? {
    val cell = model.cell
    return when (cell.type) {
        CellType.DESKTOP_APPLICATION -> if (cell.isSystem) {
            ApplicationWithoutRemove(cell.id, cell.id.uniqueValue, model.cellImage)
        } else {
            Application2(cell.id, cell.id.uniqueValue, Intent.parseUri(cell.data, 0), model.cellImage)
        }
        CellType.DOCK_APPLICATION -> ApplicationWithoutRemove(cell.id, cell.id.uniqueValue, model.cellImage)
        CellType.ANDROID_WIDGET -> AndroidWidget(cell.id)
        CellType.THEMIFY_WIDGET -> ThemifyWidget(cell.id, cell.spanX, cell.spanY)
        else -> null
    }
}

/**
 * The open cell menu: the blurred wallpaper behind it (a 20 % black dim without one), its items in
 * a column; a tap beside the items closes it.
 */
@Composable
private fun CellMenuOverlay(menu: CellMenu, blurred: Bitmap?, onDismiss: () -> Unit, onAction: (CellAction) -> Unit) {
    Box(Modifier.fillMaxSize().clickable(onClick = onDismiss), contentAlignment = Alignment.Center) {
        if (blurred != null) {
            Image(blurred.asImageBitmap(), contentDescription = "Blurred background", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Box(Modifier.fillMaxSize().background(Color(0x33000000)))
        }
        Column(Modifier.background(Color.White)) {
            menu.items.forEach { item ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable { onAction(item.type) }.padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Icon(painterResource(item.icon), contentDescription = null, tint = Color(item.color))
                    Text(stringResource(item.name), color = Color(item.color), modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}
