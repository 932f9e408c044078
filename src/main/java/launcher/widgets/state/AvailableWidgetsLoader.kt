package launcher.widgets.state

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.content2.ThemeItemLoader
import app.sync5.WidgetDataSource
import app.ui.common.UiHelpers
import app.widget2.WidgetListBuilder
import com.cyridex.themify.feature.launcher.ui.widgets.WidgetListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import ui.model.RenderWidgetList
import widget2.AvailableWidgetEntity

/**
 * Loads the widget list (the job of the decompiled [WidgetListLoader], which stays out of the
 * build): the available widgets stored in available_widget, re-read on every change of that table,
 * are kept with their stored previews by [WidgetListBuilder] and published as the list state.
 */
class AvailableWidgetsLoader(
    val viewModel: WidgetListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deps = viewModel.loadWidgetsToScreenUseCase
        val dao = (deps.widgetRepository as WidgetDataSource).localSource.availableWidgetDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM available_widget", 0)
        val builder = WidgetListBuilder(deps)
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("available_widget"), ThemeItemLoader(dao, query, 0))
            .distinctUntilChanged()
            .collect { entities ->
                val screen = builder.build((entities as List<*>).map { UiHelpers.toWallpaperModel(it as AvailableWidgetEntity) })
                viewModel.widgets.value = screen.widgets
                viewModel.mutableWidgetsState.value = RenderWidgetList(screen.widgets)
            }
    }
}
