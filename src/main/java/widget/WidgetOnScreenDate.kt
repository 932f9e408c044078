/*
 * Wraps a date string; as a serializable value class it encodes as that string.
 */
package widget

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class WidgetOnScreenDate(
    val value: String
)
