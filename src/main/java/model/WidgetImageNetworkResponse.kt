/*
 * Carries a widget's image strings in small, medium and large sizes, each paired with a preview
 * variant.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The defaults let a key missing from the payload decode as null.
 */
@Serializable
@SerialName("com.cyridex.themify.core.network.model.widget.network.WidgetImageNetworkResponse")
data class WidgetImageNetworkResponse(
    val small: String? = null,
    val smallPreview: String? = null,
    val medium: String? = null,
    val mediumPreview: String? = null,
    val large: String? = null,
    val largePreview: String? = null,
)
