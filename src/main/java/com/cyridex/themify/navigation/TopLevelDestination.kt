package com.cyridex.themify.navigation

/** The tabs of the bottom navigation bar. */
enum class TopLevelDestination {
    /** The themes catalog (catalog_route). */
    COLLECTIONS,

    /** The wallpapers catalog (wallpaper_list_catalog_route). */
    WALLPAPER_LIST,
}
