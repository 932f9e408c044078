package lang

/** The CDN source the remote localization holder reads the languages and translations from. */
typealias LanguageSource = app.lang.ThemeRepository
