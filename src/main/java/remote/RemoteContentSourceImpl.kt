package remote

/** The CDN content source (binding 95), under the name the component's provider builds it by. */
typealias RemoteContentSourceImpl = app.lang.ThemeRepository
