package api

/** The themes/config API (binding 100), under the name the component's providers give it. */
typealias WallpaperApi = app.api.ConfigApi
