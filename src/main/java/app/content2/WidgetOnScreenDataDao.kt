package app.content2

import widget2.WidgetOnScreenDataEntity

/** Room DAO of the widget_on_screen_data table; [ScreenCellBatchDao] is the generated implementation. */
interface WidgetOnScreenDataDao {

    /** Inserts [items], updating those whose unique and widget ids are stored already, in one transaction. */
    suspend fun insertItemsWithTransaction(items: List<WidgetOnScreenDataEntity>)
}
