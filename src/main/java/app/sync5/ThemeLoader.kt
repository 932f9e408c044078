/*
 * Builds the default Theme from the bundled default_theme.json asset. The file is read as UTF-8
 * text and decoded into DefaultThemeDto with the data source's Json instance. The result is then
 * mapped field by field into domain types through nested maps for the icon pack, the widget images
 * and the start positions. The theme and every widget get PremiumType.FREE, and the theme
 * background is an ImageData with an empty second field.
 */
package app.sync5

import app.theme3.Theme
import app.billing.session.IconPack
import app.billing.session.Icon
import app.billing.session.PremiumType
import image.ImageData
import widget.WidgetBackground
import widget.WidgetFontName
import widget.WidgetImage
import widget.WidgetStartPosition
import widget.Coordinates
import widget.Widget
import widget.SmallSize2
import widget.MediumSize2
import widget.LargeSize
import widget.UnknownSize
import app.widget3.DefaultThemeDto
import kotlin.text.Charsets
import assets.AssetsPicker
import kotlinx.serialization.json.Json

/**
 * Expects fileLocalDataSource's third element to be an AssetsPicker and its fourth a Json
 * instance.
 */
internal class ThemeLoader(private val loader: ThemeRepository) {
    /**
     * Reads and parses the asset again on every call, and a missing asset or malformed JSON throws
     * out of run. Each widget uses only its first image entry, and first() throws on an empty
     * list. Every image path is cut at its last dot, so "bg.png" becomes "bg" in both ImageData
     * fields. The start size is matched case-insensitively, and any other name becomes
     * UnknownSize. A missing start position stays null, and a missing quote becomes an empty
     * string.
     */
    suspend fun run()=
        with(loader.fileLocalDataSource) {
        (fourth as Json).decodeFromString(
            DefaultThemeDto.serializer(),
            (third as AssetsPicker).context.assets.open("default_theme.json").bufferedReader(Charsets.UTF_8).use { it.readText() },
        ).let { themeDto ->
            Theme(
                themeDto.id,
                ImageData(themeDto.backgroundImage, ""),
                themeDto.dockBackgroundColor,
                themeDto.iconPack.run {
                    // Matched icons keep their id and entry path, with name and image as
                    // ImageData. Universal icons use the same string for both ImageData fields.
                    IconPack(
                        notMatchedIconsCount,
                        matchedIcons.map { iconDto ->
                            Icon(iconDto.id, iconDto.entryPath, ImageData(iconDto.name, iconDto.image))
                        },
                        universalIcons.map { ImageData(it, it) },
                    )
                },
                PremiumType.FREE,
                themeDto.widgets.map { widgetDto ->
                    widgetDto.images.first().let { widgetImageDto ->
                        Widget(
                            widgetDto.id,
                            WidgetImage(
                                WidgetBackground(ImageData(widgetImageDto.small.substringBeforeLast("."), widgetImageDto.small.substringBeforeLast(".")), ImageData(widgetImageDto.smallPreview.substringBeforeLast("."), widgetImageDto.smallPreview.substringBeforeLast("."))),
                                WidgetBackground(ImageData(widgetImageDto.medium.substringBeforeLast("."), widgetImageDto.medium.substringBeforeLast(".")), ImageData(widgetImageDto.mediumPreview.substringBeforeLast("."), widgetImageDto.mediumPreview.substringBeforeLast("."))),
                                WidgetBackground(ImageData(widgetImageDto.large.substringBeforeLast("."), widgetImageDto.large.substringBeforeLast(".")), ImageData(widgetImageDto.largePreview.substringBeforeLast("."), widgetImageDto.largePreview.substringBeforeLast(".")))),
                            PremiumType.FREE,
                            WidgetFontName(widgetDto.fontName),
                            widgetDto.bgColor,
                            widgetDto.type,
                            widgetDto.textColor,
                            widgetDto.quote ?: "",
                            widgetDto.startPosition?.let { startPositionDto ->
                                WidgetStartPosition(
                                    when (startPositionDto.size.lowercase()) {
                                        "small" -> SmallSize2
                                        "medium" -> MediumSize2
                                        "large" -> LargeSize
                                        else -> UnknownSize
                                    },
                                    Coordinates(startPositionDto.coordinates.x, startPositionDto.coordinates.y),
                                    startPositionDto.page,
                                )
                            },
                        )
                    }
                },
            )
        }
    }
}
