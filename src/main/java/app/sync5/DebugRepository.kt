package app.sync5

/** The debug repository (binding 21), under the name its readers in this package import. */
typealias DebugRepository = repository.DebugRepository
