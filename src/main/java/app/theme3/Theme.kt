/*
 * Groups what defines a theme. The dock background color is the only nullable field, so it may be
 * absent.
 */
package app.theme3

import app.billing.session.IconPack
import app.billing.session.ThemePremiumType
import image.ImageData

data class Theme(
    val id: ThemeId,
    val image: ImageData,
    val dockBackgroundColor: ThemeDockBackgroundColor?,
    val iconPack: IconPack,
    val premiumType: ThemePremiumType,
    val widgets: List<ThemeWidget>,
)
