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
import ui.model.AvailableInfoUIModel
import ui.model.AvailableUIModel
import ui.model.PathPreviewImage
import ui.model.RenderWidgetList
import widget.AbstractSizeClass
import widget.AvailableWidget
import widget.AvailableWidgetImagePreviewSize
import widget2.AvailableWidgetEntity

/**
 * Loads the widget list (the job of the decompiled [WidgetListLoader], which stays out of the
 * build): the available widgets stored in available_widget, re-read on every change of that table,
 * are kept with their stored previews by [WidgetListBuilder] and published as the list state, each
 * as the [AvailableUIModel] the list's readers take (the search, the picker).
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
                val available = (entities as List<*>).map { UiHelpers.toWallpaperModel(it as AvailableWidgetEntity) }
                // Each widget is built alone, so its stored previews stay with it; the builder's
                // rule holds for the whole list: with no stored preview at all, nothing is listed.
                val built = available.map { it to builder.build(listOf(it)).previews }
                val widgets = if (built.all { it.second.isEmpty() }) emptyList() else built.map { (widget, previews) -> toUIModel(widget, previews) }
                viewModel.widgets.value = widgets
                viewModel.mutableWidgetsState.value = RenderWidgetList(widgets)
            }
    }

    /** [widget] as the list shows it: one size entry per stored preview, the first preview as its image. */
    private fun toUIModel(widget: AvailableWidget, previews: List<AvailableWidgetImagePreviewSize>) = AvailableUIModel(
        widget.id,
        widget.label,
        previews.map { AvailableInfoUIModel(widget.id, it.size.toString(), it.size as AbstractSizeClass, PathPreviewImage(it.imagePath)) },
        previews.firstOrNull()?.imagePath.orEmpty(),
    )
}
