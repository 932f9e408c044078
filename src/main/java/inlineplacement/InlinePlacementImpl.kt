package inlineplacement

/** The still wallpapers tab's native ads (binding 153, the EvbeRen still wallpapers tab), under the name the component's provider builds it by. */
typealias InlinePlacementImpl = app.wallpaper.catalog.StillWallpaperViewModel
