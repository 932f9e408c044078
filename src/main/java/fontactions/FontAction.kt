package fontactions

/** The still wallpaper catalog's sync use case (content repository, CDN meta, localization), under the name the component's catalog store branch uses. */
typealias FontAction = continuations.ContentSyncUseCase
