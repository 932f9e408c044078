package content

import app.catalog.CatalogMessage
import app.catalog.LiveType
import app.catalog.content.CatalogMode

/** The wallpaper kind of a catalog tab: live wallpapers for [LiveType], still ones otherwise. */
fun CatalogMessage.toWallpaperType(): CatalogMode =
    if (this is LiveType) CatalogMode.LIVE else CatalogMode.STILL
