package livewallpaperstab

/** The live wallpapers tab's native ads (binding 154), under the name the EvbeRen coordinator and the component take it by. */
typealias LiveWallpaperRepository = livewallpaper.ads.WallpaperRepository
