/*
 * Holds one theme: id, background image, nullable dock background color, icon pack, premium type
 * and an untyped widget list.
 */
package app.theme

import app.wallpaper.type.ImageInfo
import app.premium3.PremiumType
import icon.IconPackResponse

data class ThemeResponse(
    val id: String,
    val backgroundImage: ImageInfo,
    val dockBackgroundColor: String?,
    val iconPack: IconPackResponse,
    val premiumType: PremiumType,
    val widgets: List<*>
)
