package wallpaperui

/** The kind of wallpapers a catalog tab shows (still or live); the tabs follow values(). */
typealias WallpaperType = app.catalog.content.CatalogMode
