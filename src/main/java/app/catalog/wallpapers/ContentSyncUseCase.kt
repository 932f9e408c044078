package app.catalog.wallpapers

/** Loads the wallpaper catalog from the CDN and stores it (syncContent). */
typealias ContentSyncUseCase = continuations.ContentSyncUseCase
