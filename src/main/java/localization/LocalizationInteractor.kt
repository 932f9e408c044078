package localization

/** The content languages (server, local, missing), as the debug menu names their holder. */
typealias LocalizationInteractor = app.localization2.LocalizationManager
