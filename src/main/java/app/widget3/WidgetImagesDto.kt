/*
 * Holds six image strings, a plain one and a preview for each of small, medium and large, which
 * WidgetImagesSerializer reads and writes.
 */
package app.widget3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WidgetImagesSerializer::class)
@SerialName("com.cyridex.themify.core.data.dto.WidgetImagesDto")
data class WidgetImagesDto(
    val small: String,
    val smallPreview: String,
    val medium: String,
    val mediumPreview: String,
    val large: String,
    val largePreview: String,
)
