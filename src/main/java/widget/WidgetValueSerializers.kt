package widget

import kotlinx.serialization.KSerializer

/** Serializer of [WidgetOnScreenTime] (its plain string). */
object WidgetOnScreenTimeSerializer : KSerializer<WidgetOnScreenTime> by WidgetOnScreenTime.serializer()

/** Serializer of [WidgetOnScreenDayOfWeek] (its plain string). */
object WidgetOnScreenDayOfWeekSerializer : KSerializer<WidgetOnScreenDayOfWeek> by WidgetOnScreenDayOfWeek.serializer() {
    @JvmField
    val instance = this
}

/** Serializer of [WidgetOnScreenDate] (its plain string). */
object WidgetOnScreenDateSerializer : KSerializer<WidgetOnScreenDate> by WidgetOnScreenDate.serializer() {
    @JvmField
    val instance = this
}

/** Serializer of [AvailableWidgetId] (its plain string). */
object AvailableWidgetIdSerializer : KSerializer<AvailableWidgetId> by AvailableWidgetId.serializer() {
    @JvmField
    val instance = this
}
