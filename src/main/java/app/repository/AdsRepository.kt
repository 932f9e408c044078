package app.repository

/** The ads repository (binding 122), under the name its readers in this package import. */
typealias AdsRepository = repository.AdsRepository
