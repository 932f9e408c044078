package icon

/** A universal icon of a theme's icon pack: its name and full image URL. */
typealias UniversalIconResponse = app.wallpaper.type.ImageInfo
