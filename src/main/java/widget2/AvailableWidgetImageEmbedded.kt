/*
 * The prefixes keep the small, medium and large columns from colliding, since all three share the
 * same field names.
 */
package widget2

import androidx.room.Embedded

data class AvailableWidgetImageEmbedded(
    @Embedded(prefix = "small_") val small: AvailableWidgetBackgroundEmbedded,
    @Embedded(prefix = "medium_") val medium: AvailableWidgetBackgroundEmbedded,
    @Embedded(prefix = "large_") val large: AvailableWidgetBackgroundEmbedded,
)
