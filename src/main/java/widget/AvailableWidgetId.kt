package widget

import kotlinx.serialization.Serializable

/**
 * As a value class, kotlinx serializes it as its bare string.
 */
@Serializable
@JvmInline
value class AvailableWidgetId(
    val value: String
)
