package stickeractions

/** The live wallpaper catalog's sync use case (content repository, CDN meta, localization), under the name the component's catalog store branch uses. */
typealias StickerAction = content.details.ContentSyncUseCase
