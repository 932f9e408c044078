/*
 * Builds the widget list's data stream from two Room flows: screen cells ordered by page, then
 * row, then column, and the available widgets. A builder combines them with two flows taken from
 * the launcher holder. Repeated equal results are dropped, and each new result is mapped with
 * mapLatest, so newer data cancels unfinished work on older data. The results are then collected
 * into the view model together with the grid span settings. Room flows re-emit whenever their
 * tables change, so this call suspends until its coroutine is cancelled.
 */
package launcher.widgets.state

import androidx.compose.ui.platform.l3_2
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import app.launcher2.LauncherHolder
import dao.CellDaoImpl
import app.content2.ScreenCellLoader
import app.content2.ThemeDaoImpl
import app.content2.ThemeItemLoader
import flows.SpanAwareFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import app.sync5.CellRepositoryImpl
import app.sync5.FlowOpsDispatcher
import app.sync5.MappedFlowCollector2
import app.sync5.WidgetDataSource
import app.widget2.WidgetListBuilder

class WidgetListLoader(
    val viewModel: WidgetListViewModel,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val span = viewModel.getGridSpanSettingsUseCase()
        val deps = viewModel.launcherDependencies
        val cellRepo = deps.cellRepository as CellRepositoryImpl
        val cellDao = cellRepo.localDataSource.dao as CellDaoImpl
        // A query takes no bound parameters when its argument count is 0.
        val cellSql = RoomSQLiteQuery.acquire(
            "\n" +
                "            SELECT * FROM screen_cell\n" +
                "            ORDER BY page ASC, \n" +
                "            y_grid_position ASC, \n" +
                "            x_grid_position ASC\n" +
                "        ",
            0,
        )
        // The table name given here must match the one the SQL reads, because writes to that table
        // are what trigger a fresh query; false marks the query as run outside a transaction.
        val cellFlow = CoroutinesRoom.createFlow(
            cellDao.database,
            false,
            arrayOf("screen_cell"),
            ScreenCellLoader(cellDao, cellSql, 8),
        )
        val mappedCells = MappedFlowCollector2(
            cellFlow,
            cellRepo.cellMapper,
            0,
        )
        val widgetDao = (deps.widgetRepository as WidgetDataSource).localSource.dao as ThemeDaoImpl
        val widgetSql = RoomSQLiteQuery.acquire(
            "\n" +
                "            SELECT * FROM available_widget\n" +
                "        ",
            0,
        )
        val widgetFlow = CoroutinesRoom.createFlow(
            widgetDao.database,
            false,
            arrayOf("available_widget"),
            ThemeItemLoader(widgetDao, widgetSql, 0),
        )
        val mappedWidgets = FlowOpsDispatcher(widgetFlow, 19)
        val holder = cellRepo.localDataSource.dispatcher as LauncherHolder
        // combine runs the builder only after each of the four sources has emitted at least once,
        // then reruns it with the latest values whenever any source emits.
        val combined = combine(
            mappedCells,
            mappedWidgets,
            holder.primary as Flow<*>,
            holder.secondary as Flow<*>,
            WidgetListBuilder(deps),
        )
        // Equal consecutive lists are skipped, so the transform and the view model see only actual
        // changes.
        val distinct = combined.distinctUntilChanged()
        // mapLatest cancels a transform still running on an older list when a newer one arrives.
        val transformed = distinct.mapLatest(WidgetListTransform(viewModel))
        val collector = l3_2(viewModel, 25)
        val flow = SpanAwareFlow(18, transformed, span)
        flow.collect(collector)
    }
}
