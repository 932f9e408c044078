package app.sync5

import app.content2.ScreenCellBatchDao
import app.content2.ThemeDao

/**
 * The launcher widgets kept in the database, read and written by [WidgetDataSource]: the widgets
 * the picker offers (available_widget) and the widgets placed on the screens
 * (widget_on_screen_data).
 */
class WidgetLocalDataSource(
    val availableWidgetDao: ThemeDao,
    val widgetOnScreenDao: ScreenCellBatchDao,
)
