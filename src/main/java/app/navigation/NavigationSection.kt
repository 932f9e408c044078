package app.navigation

/** The section of the bottom navigation that the current route belongs to. */
enum class NavigationSection {
    THEME,
    WALLPAPER,
}
