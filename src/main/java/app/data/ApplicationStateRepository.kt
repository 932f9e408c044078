package app.data

/** The application state repository (binding 2), under the name its readers import. */
typealias ApplicationStateRepository = repository.ApplicationStateRepository
