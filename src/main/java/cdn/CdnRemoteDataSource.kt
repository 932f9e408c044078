package cdn

/** The CDN the content files are downloaded from: the CDN content source (binding 95). */
typealias CdnRemoteDataSource = app.lang.ThemeRepository
