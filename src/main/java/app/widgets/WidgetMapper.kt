package app.widgets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import widget.MixedData
import widget.SizeSerializable
import widget.WidgetOnScreenData
import widget.WidgetTime
import widget2.WidgetOnScreenDataEntity

/**
 * Maps the widgets on the screens to their widget_on_screen_data rows and back; the data a widget
 * shows is stored as JSON, its kind (TIME or MIXED) in the type column.
 */
class WidgetMapper(private val json: Json) {

    @Suppress("UNCHECKED_CAST")
    private val serializer = SizeSerializable.Companion.serializer() as KSerializer<SizeSerializable>

    /** The widget on the screen of a stored row. */
    fun toWidgetCell(entity: WidgetOnScreenDataEntity): WidgetOnScreenData =
        WidgetOnScreenData(entity.uniqueId, entity.widgetId, json.decodeFromString(serializer, entity.data))

    /** The row of a widget on the screen. */
    fun map(data: WidgetOnScreenData): WidgetOnScreenDataEntity = WidgetOnScreenDataEntity(
        data.uniqueId,
        data.widgetId,
        json.encodeToString(serializer, data.data),
        when (val shown = data.data) {
            is WidgetTime -> shown.named
            is MixedData -> shown.named
            else -> error("Unknown widget data $shown")
        }.name,
    )

    /** The row of a widget on the screen, for a single save. */
    fun toEntity(data: WidgetOnScreenData): WidgetOnScreenDataEntity = map(data)
}
