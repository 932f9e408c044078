package widget

import kotlinx.serialization.Serializable

/**
 * The time a widget on the screen shows, as formatted text. As a value class, kotlinx serializes
 * it as a plain string.
 */
@Serializable
@JvmInline
value class WidgetOnScreenTime(
    val value: String
)
