package themeactions

/** The still wallpapers' premium type use case (content loader in wallpaper mode), under the name the component's catalog store branch uses. */
typealias ThemeAction = app.wallpaper.flow.ContentLoader
