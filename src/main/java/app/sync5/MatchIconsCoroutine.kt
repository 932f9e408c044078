/*
 * Converts one on-screen widget's data to its database entity with the source's mapper, then
 * passes it to the widget dao for saving; each invoke handles only the data given to the
 * constructor.
 */
package app.sync5

import app.content2.ScreenCellBatchDao
import app.launcher2.ItemSaveCall
import androidx.room.CoroutinesRoom
import widget.WidgetOnScreenData
import widget2.WidgetOnScreenDataEntity
import kotlinx.coroutines.CoroutineScope

class MatchIconsCoroutine(
    private val owner: WidgetDataSource,
    private val data: WidgetOnScreenData,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = this.owner
        // The mapping runs before any database call, so a mapper failure leaves the database
        // untouched.
        val entity: WidgetOnScreenDataEntity = owner.widgetMapper.toEntity(data)
        val dao = owner.localSource.widgetOnScreenDao
        // Saves the entity through the dao inside a database transaction.
        CoroutinesRoom.execute(dao.database, true, ItemSaveCall(9, dao, entity))
    }
}
