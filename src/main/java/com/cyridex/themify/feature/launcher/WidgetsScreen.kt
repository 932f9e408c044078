package com.cyridex.themify.feature.launcher

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.grid.padding.CellLayoutState
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import ui.model.CellUIModel

/**
 * The launcher's home screen (plain Compose in place of the decompiled launcher content, which stays
 * out of the build): the cells of the desktop page the launcher screen view model shows, in the
 * grid's columns, and the dock row below them; each cell is its icon and label.
 */
@Composable
fun WidgetsScreen(
    launcherViewModel: LauncherViewModel,
    launcherScreenViewModel: LauncherScreenViewModel,
    widgetListViewModel: WidgetListViewModel,
    density: Density,
    screenState: CellLayoutState,
) {
    val pages = launcherScreenViewModel.getCellList()
    val page = pages.getOrNull(launcherScreenViewModel.getPageIndex()).orEmpty()
    val columns = (page.maxOfOrNull { it.cell.xGridPosition + it.cell.spanX } ?: 0).coerceAtLeast(4)
    Column(Modifier.fillMaxSize()) {
        LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = Modifier.weight(1f)) {
            items(page.sortedWith(compareBy({ it.cell.yGridPosition }, { it.cell.xGridPosition }))) { CellItem(it) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            launcherScreenViewModel.getPendingCells().forEach { CellItem(it) }
        }
    }
}

/** One cell: its icon above its label. */
@Composable
private fun CellItem(model: CellUIModel) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(model.cellImage, contentDescription = model.cell.label, modifier = Modifier.size(48.dp))
        Text(model.cell.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
