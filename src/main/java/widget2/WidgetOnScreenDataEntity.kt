/*
 * Room row keyed by uniqueId, so several rows may share one widgetId.
 */
package widget2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WidgetOnScreenDataEntity(
    @PrimaryKey val uniqueId: String,
    val widgetId: String,
    val data: String,
    val type: String,
)
