/*
 * Describes an error body with two required string fields, serialized under a fixed serial name.
 */
package app.wallpaper.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.cyridex.themify.core.network.model.error.Error")
data class NetworkError(
    val error: String,
    val message: String
) {
    override fun toString(): String = "Error(error=$error, message=$message)"
}
