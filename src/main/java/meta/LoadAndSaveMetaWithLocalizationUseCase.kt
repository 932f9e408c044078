package meta

/** Loads the CDN meta (unless kept) and then the localization, as the debug menu names it. */
typealias LoadAndSaveMetaWithLocalizationUseCase = app.content.SyncContentUseCase
