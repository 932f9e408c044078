package wallpapersetter

/** The resource provider (binding 197), under the name the component's providers give it. */
typealias WallpaperSetter = app.resources.ResourceProvider
