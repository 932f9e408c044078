package stillwallpaperstab

/** The still wallpapers tab's native ads (binding 153), under the name the EvbeRen coordinator and the component take it by. */
typealias StillWallpaperRepository = app.wallpaper.catalog.WallpaperRepository
