package app.ads.ui

import app.ads.state.Content
import app.ads.state.ContentId
import app.ads.state.ContentPremium
import app.ads.state.ContentPreview
import app.ads.state.ContentPreviewId
import app.ads.state.FreeState
import app.billing.session.Category
import app.billing.session.CategoryIconName
import app.billing.session.CategoryId
import app.billing.session.CategoryName
import app.content.network.ContentsNetworkResponse
import app.meta2.CdnMeta
import app.video.VideoSource
import app.wallpaper.type.LiveWallpaperType
import app.wallpaper.type.RemoteConfigFlow
import app.wallpaper.type.ThemeWallpaperType
import app.wallpaper.type.WallpaperType
import image.ImageData
import mapping.toPremiumState

/**
 * The catalog of a CDN content file (Themes.json, Still.json or Live.json) as categories with
 * their previews, in the file's order. The preview images lie in the content folder of [type]
 * ("/Themes/<id>/", "/Still/<id>/" or "/Live/<id>/"); with [withVideo] each preview also has the
 * live wallpaper's "/Live/<id>/video.mov".
 *
 * Categories without a name or without items are dropped, and so are items without an id, a
 * premium type or a preview image; a category left without items is dropped too. A category's
 * name is its id and its title until the translations are applied; the file names no icon.
 */
fun ContentsNetworkResponse.toThemeItems(meta: CdnMeta, type: RemoteConfigFlow, withVideo: Boolean): List<Content> {
    val contentUrl = meta.normalizedBaseUrl() + meta.paths.contentPath
    val folder = when (type) {
        is ThemeWallpaperType -> "/Themes/"
        is WallpaperType -> "/Still/"
        is LiveWallpaperType -> "/Live/"
        else -> error("Unknown content type $type")
    }
    return content.orEmpty().mapNotNull { category ->
        val name = category.name
        if (name.isNullOrEmpty()) return@mapNotNull null
        val previews = category.items.orEmpty().mapNotNull { item ->
            val id = item.id
            val premium = item.premium
            val preview = item.preview
            if (id == null || premium == null || preview == null) return@mapNotNull null
            val state = premium.toPremiumState()
            ContentPreview(
                id = ContentId(ContentPreviewId(id), CategoryId(name)),
                premium = ContentPremium(state, state != FreeState.INSTANCE),
                image = ImageData(preview, contentUrl + folder + id + "/" + preview),
                video = if (withVideo) VideoSource("video.mov", "$contentUrl/Live/$id/video.mov") else null,
            )
        }
        if (previews.isEmpty()) null else Content(Category(CategoryId(name), CategoryName(name), CategoryIconName("")), previews)
    }
}
