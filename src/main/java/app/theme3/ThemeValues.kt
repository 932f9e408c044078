package app.theme3

/** Id of a theme (its folder name on the CDN). */
typealias ThemeId = String

/** Colour of the launcher dock under the theme, as the catalog's colour string. */
typealias ThemeDockBackgroundColor = String

/** A widget the theme brings. */
typealias ThemeWidget = widget.Widget
