package cdn

/**
 * The CDN the content files are read from: the content API, the theme API and the kept CDN meta
 * (the localization source reads it as lang.LanguageSource, the theme repository loads a theme's
 * android.meta through it).
 */
typealias CdnRemoteDataSource = app.lang.ThemeRepository
