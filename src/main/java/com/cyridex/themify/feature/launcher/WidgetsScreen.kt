package com.cyridex.themify.feature.launcher

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.grid.model.Cell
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
import app.launcher.AppActionLambda
import app.launcher.LaunchFunctionRef
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.launch
import ui.model.CellUIModel

/**
 * The launcher's home screen (plain Compose in place of the decompiled launcher content, which stays
 * out of the build): the cells of the desktop page the launcher screen view model shows, in the
 * grid's columns, and the dock row below them; each cell is its icon and label. A tap starts the
 * cell's application; a long press opens the cell's menu (its [CellMenu] items) over the blurred
 * wallpaper, as the decompiled cell menu draws it.
 */
@Composable
fun WidgetsScreen(
    launcherViewModel: LauncherViewModel,
    launcherScreenViewModel: LauncherScreenViewModel,
    widgetListViewModel: WidgetListViewModel,
    density: Density,
    screenState: CellLayoutState,
) {
    val activity = LocalContext.current as? LauncherActivity
    if (activity != null && launcherViewModel.isWidgetPickerOpen.value) {
        WidgetPickerSheet(activity)
    } else {
        LauncherHomeScreen(launcherScreenViewModel)
    }
}

/** The home screen's page and dock over the launcher screen view model (see [WidgetsScreen]). */
@Composable
internal fun LauncherHomeScreen(launcherScreenViewModel: LauncherScreenViewModel) {
    val pages = launcherScreenViewModel.getCellList()
    val page = pages.getOrNull(launcherScreenViewModel.getPageIndex()).orEmpty()
    val columns = (page.maxOfOrNull { it.cell.xGridPosition + it.cell.spanX } ?: 0).coerceAtLeast(4)
    val activity = LocalContext.current as? LauncherActivity
    var menu by remember { mutableStateOf<CellMenu>(Nothing) }
    val onAction: (CellAction) -> Unit = { action ->
        menu = Nothing
        onCellAction(activity, launcherScreenViewModel, action)
    }
    val cell: @Composable (CellUIModel) -> Unit = { model ->
        CellItem(
            model = model,
            onClick = { if (activity != null) launchCell(activity, model.cell) },
            onLongClick = { menu = cellMenu(model) ?: Nothing },
        )
    }
    if (menu !== Nothing) {
        CellMenuOverlay(menu, launcherScreenViewModel.wallpaperBitmap.value?.bitmap, { menu = Nothing }, onAction)
        return
    }
    Column(Modifier.fillMaxSize()) {
        LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = Modifier.weight(1f)) {
            items(page.sortedWith(compareBy({ it.cell.yGridPosition }, { it.cell.xGridPosition }))) { cell(it) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            launcherScreenViewModel.getPendingCells().forEach { cell(it) }
        }
    }
}

/** One cell: its icon above its label. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CellItem(model: CellUIModel, onClick: () -> Unit, onLongClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        Image(model.cellImage, contentDescription = model.cell.label, modifier = Modifier.size(48.dp))
        Text(model.cell.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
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

/** Starts the application of an application cell (its data is the launch intent's URI). */
private fun launchCell(activity: LauncherActivity, cell: Cell) {
    if (cell.type != CellType.DESKTOP_APPLICATION && cell.type != CellType.DOCK_APPLICATION) return
    LaunchFunctionRef(activity, 0)(Intent.parseUri(cell.data, 0))
}

/**
 * Runs a chosen cell menu item: uninstall, application details (from the launcher activity), the
 * widget cell's removal, or "Edit home screen", which opens the widget picker.
 */
private fun onCellAction(activity: LauncherActivity?, viewModel: LauncherScreenViewModel, action: CellAction) {
    when (action) {
        EditHomeScreen -> activity?.launcherViewModel?.isWidgetPickerOpen?.value = true
        is RemoveApplication -> if (activity != null) AppActionLambda(activity, 0)(action.intent)
        is Info -> if (activity != null) AppActionLambda(activity, 1)(UniqueValue(action.cellUniqueValue))
        is RemoveAndroidWidget -> viewModel.viewModelScope.launch {
            viewModel.deleteAndroidWidgetCellByCellIdWithoutShiftUseCase.removeWidgetCell(action.cellId)
        }
        is RemoveThemifyWidget -> viewModel.viewModelScope.launch {
            viewModel.deleteThemifyWidgetCellByCellIdWithoutShiftUseCase.replaceWidgetWithEmptyCell(action.cellId)
        }
    }
}
