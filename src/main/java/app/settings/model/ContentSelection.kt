package app.settings.model

/** The content type picked on the debug panel: the wallpaper actions themselves, in their order (SetContentType maps by ordinal). */
typealias ContentSelection = app.model.WallpaperAction
