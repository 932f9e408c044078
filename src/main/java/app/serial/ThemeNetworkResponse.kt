/*
 * kotlinx.serialization model of a theme, whose SerialName pins the serial name even if the class
 * moves. Only dockBackgroundColor accepts null, and with no defaults, every field must be present.
 */
package app.serial

import app.premium3.PremiumType
import icons.IconPackNetworkResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.WidgetNetworkResponse

@Serializable
@SerialName("com.cyridex.themify.core.network.model.theme.network.ThemeNetworkResponse")
data class ThemeNetworkResponse(
    val id: String,
    val backgroundImage: String,
    val dockBackgroundColor: String?,
    val iconPack: IconPackNetworkResponse,
    val premiumType: PremiumType,
    val widgets: List<WidgetNetworkResponse>,
)
