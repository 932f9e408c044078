package app.content2

import widget2.AvailableWidgetEntity

/** Room DAO of the available_widget table; [ThemeDao] is the generated implementation. */
interface AvailableWidgetDao {

    /** Deletes every available widget. */
    suspend fun clear()

    /** Inserts [items] in one transaction, replacing the stored rows with the same id. */
    suspend fun insertItemsWithTransaction(items: List<AvailableWidgetEntity>)
}
