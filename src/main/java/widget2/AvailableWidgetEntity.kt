/*
 * Room table row for an available widget, keyed by id; the embedded image's three size variants
 * are stored as prefixed columns in this same row.
 */
package widget2

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AvailableWidgetEntity(
    @PrimaryKey val id: String,
    @Embedded val image: AvailableWidgetImageEmbedded,
    val type: String,
    val label: String,
    val fontName: String,
    val backgroundColor: String,
    val textColor: String,
    val text: String,
)
