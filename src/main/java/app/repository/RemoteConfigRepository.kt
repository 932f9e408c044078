package app.repository

/** The remote config repository (binding 58), under the name its readers in this package import. */
typealias RemoteConfigRepository = repository.RemoteConfigRepository
