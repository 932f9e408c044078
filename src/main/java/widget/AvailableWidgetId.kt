package widget

import kotlinx.serialization.Serializable

/**
 * As a value class, kotlinx serializes it as its bare string.
 */
@Serializable
@JvmInline
value class AvailableWidgetId(
    val value: String
) {
    companion object {
        /** The printed form of an id held as its plain string (the widget states print their id so). */
        fun describe(value: String): String = AvailableWidgetId(value).toString()
    }
}
