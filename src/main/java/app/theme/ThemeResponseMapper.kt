package app.theme

import app.billing.session.Icon
import app.billing.session.IconPack
import app.theme3.Theme
import app.wallpaper.type.ImageInfo
import app.widget.model.WidgetResponse
import image.ImageData
import widget.Coordinates
import widget.LargeSize
import widget.MediumSize2
import widget.SmallSize2
import widget.UnknownSize
import widget.Widget
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetStartPosition

/**
 * The theme the installer takes, from a theme's details as the CDN gives them (full image URLs).
 * Widget start sizes match case-insensitively and fall back to UnknownSize, and a missing quote
 * becomes an empty text, as for the bundled default theme.
 */
fun ThemeResponse.toTheme(): Theme = Theme(
    id,
    backgroundImage.toImageData(),
    dockBackgroundColor,
    IconPack(
        iconPack.notMatchedIconsCount,
        iconPack.matchedIcons.map { Icon(it.id, it.entryPath, it.image.toImageData()) },
        iconPack.universalIcons.map { it.toImageData() },
    ),
    premiumType,
    widgets.map { (it as WidgetResponse).toWidget() },
)

private fun ImageInfo.toImageData() = ImageData(name, url)

private fun WidgetResponse.toWidget() = Widget(
    id,
    WidgetImage(
        WidgetBackground(image.small.toImageData(), image.smallPreview.toImageData()),
        WidgetBackground(image.medium.toImageData(), image.mediumPreview.toImageData()),
        WidgetBackground(image.large.toImageData(), image.largePreview.toImageData()),
    ),
    premiumType,
    WidgetFontName(fontName),
    bgColor,
    type,
    textColor,
    quote ?: "",
    startPosition?.let { position ->
        WidgetStartPosition(
            when (position.size.lowercase()) {
                "small" -> SmallSize2
                "medium" -> MediumSize2
                "large" -> LargeSize
                else -> UnknownSize
            },
            Coordinates(position.coordinates.x, position.coordinates.y),
            position.page,
        )
    },
)
