package app.catalog.livewallpapers

/** Loads the live wallpaper catalog from the CDN and stores it (loadContentMeta). */
typealias LiveContentSyncUseCase = content.details.ContentSyncUseCase
