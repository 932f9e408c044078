/*
 * Pairs a placeable with an on-screen time; TimeDataSerializer, not generated code, serializes it,
 * and toString prints both.
 */
package widget

import kotlinx.serialization.Serializable

@Serializable(with = TimeDataSerializer::class)
data class WidgetTime(
    val named: LazyPlaceable,
    val time: WidgetOnScreenTime,
) : SizeSerializable() {
    override fun toString(): String = "Time(named=$named, time=$time)"
}
