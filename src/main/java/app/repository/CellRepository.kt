package app.repository

/** The launcher cells' store, under the name the theme's cell icon updater takes it by. */
typealias CellRepository = repository.CellRepository
