package lockscreen

/** The rewarded premium banner's UI mapper (binding 214), under the name the component's provider builds it by. */
typealias LockScreenWallpaperActions = palette.PaletteMapper
