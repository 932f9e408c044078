/*
 * Loads one theme's Android metadata from the content CDN and turns it into a ThemeResponse with
 * full image URLs. load first reads the CDN meta, builds the theme's meta URL from it and the
 * themeId, and fetches the payload. It then rebuilds the icon pack and widgets, resolving every
 * image against that same meta. A theme with neither matched nor universal icons fails with
 * UnknownException. Widgets missing a required field or an image size are dropped instead of
 * failing the load.
 */
package app.lang

import app.ads.ui.toWidgetImage
import app.errors.UnknownException
import app.theme.ThemeResponse
import app.wallpaper.type.ImageInfo
import app.widget.model.WidgetImageResponse
import app.widget.model.WidgetResponse
import app.widget.model.WidgetStartPositionCoordinatesResponse as WidgetStartPositionResponse
import app.widget.model.WidgetStartPositionResponse as WidgetStartPositionResponse2
import icon.IconPackResponse
import icon.MatchedIconResponse

class ThemeDetailsLoader(
    private val repository: ThemeRepository,
    private val themeId: String,
) {
    suspend fun load(): ThemeResponse {
        val meta = repository.cdnMetaStorage.getMeta()
        // The URL is the normalized base URL, then the content path, then
        // "/Themes/<themeId>/android.meta"; for themeId "abc" it ends in
        // "/Themes/abc/android.meta".
        val url = meta.normalizedBaseUrl() + meta.paths.contentPath + "/Themes/$themeId/android.meta"
        val theme = repository.themesApi.fetchPayload(url)
        val pack = theme.iconPack

        // Fails only when both lists are null or empty; one non-empty list is enough to go on, and
        // a null list is later treated as empty.
        if (pack.matchedIcons.isNullOrEmpty() && pack.universalIcons.isNullOrEmpty()) {
            throw UnknownException.INSTANCE
        }

        // Icon URLs are built from the fetched theme's id, not from the requested themeId.
        // Universal icons are named by 1-based position, so the third becomes "universal_icon_3".
        val iconPack2 = IconPackResponse(
            notMatchedIconsCount = pack.notMatchedIconsCount,
            matchedIcons = pack.matchedIcons.orEmpty().map { icon ->
                MatchedIconResponse(
                    id = icon.id,
                    entryPath = icon.entryPath,
                    name = icon.name,
                    image = ImageInfo(icon.name, meta.buildIconUrl(theme.id, icon.image)),
                )
            },
            universalIcons = pack.universalIcons.orEmpty().mapIndexed { index, name ->
                ImageInfo("universal_icon_${index + 1}", meta.buildIconUrl(theme.id, name))
            },
        )

        // The background URL follows the same base and content path pattern, under
        // "/Themes/<id>/wallpaper/<backgroundImage>". Widgets with null or empty image lists are
        // filtered out, and only the first image set of each remaining widget is used.
        val theme2 = ThemeResponse(
            id = theme.id,
            backgroundImage = ImageInfo(
                name = theme.backgroundImage,
                url = meta.normalizedBaseUrl() + meta.paths.contentPath + "/Themes/${theme.id}/wallpaper/${theme.backgroundImage}",
            ),
            dockBackgroundColor = theme.dockBackgroundColor,
            iconPack = iconPack2,
            premiumType = theme.premiumType,
            widgets = theme.widgets.filter { !it.images.isNullOrEmpty() }.mapNotNull { widget ->
                val images = widget.images?.firstOrNull() ?: return@mapNotNull null
                // Each return@mapNotNull null drops only this widget. A null id, premium type,
                // font, colors or type drops it, and so does any size whose toWidgetImage gives
                // null. quote and startPosition may stay null.
                WidgetResponse(
                    id = widget.id ?: return@mapNotNull null,
                    image = WidgetImageResponse(
                        small = images.small.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                        smallPreview = images.smallPreview.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                        medium = images.medium.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                        mediumPreview = images.mediumPreview.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                        large = images.large.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                        largePreview = images.largePreview.toWidgetImage(widget, meta) ?: return@mapNotNull null,
                    ),
                    premiumType = widget.premiumType ?: return@mapNotNull null,
                    fontName = widget.fontName ?: return@mapNotNull null,
                    bgColor = widget.bgColor ?: return@mapNotNull null,
                    type = widget.type ?: return@mapNotNull null,
                    textColor = widget.textColor ?: return@mapNotNull null,
                    quote = widget.quote,
                    // An incomplete start position leaves the widget without one
                    startPosition = widget.startPosition?.let position@{ position ->
                        WidgetStartPositionResponse2(
                            size = position.size ?: return@position null,
                            coordinates = position.coordinates?.let coordinates@{ coordinates ->
                                WidgetStartPositionResponse(
                                    x = coordinates.x ?: return@coordinates null,
                                    y = coordinates.y ?: return@coordinates null,
                                )
                            } ?: return@position null,
                            page = position.page ?: return@position null,
                        )
                    }
                )
            }
        )

        return theme2
    }
}
