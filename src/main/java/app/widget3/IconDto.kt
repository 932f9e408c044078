package app.widget3

import kotlinx.serialization.Serializable

/**
 * Serializable record of four strings, encoded through IconDtoSerializer by element order.
 */
@Serializable(with = IconDtoSerializer::class)
data class IconDto(
    val id: String,
    val entryPath: String,
    val name: String,
    val image: String,
)
