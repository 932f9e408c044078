package remoteconfig

/** The remote config repository's implementation, under the name the ads config flow casts to. */
typealias RemoteConfigRepositoryImpl = app.remoteconfig.RemoteConfigRepository
