/*
 * Combines a name, a time, a day of week and a date; MixedDataSerializer reads and writes it.
 */
package widget

import kotlinx.serialization.Serializable

@Serializable(with = MixedDataSerializer::class)
data class MixedData(
    val named: WidgetNamed,
    val time: WidgetOnScreenTime,
    val dayOfWeek: WidgetOnScreenDayOfWeek,
    val date: WidgetOnScreenDate,
) : Original()
