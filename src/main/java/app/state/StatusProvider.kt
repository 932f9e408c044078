package app.state

/** The application state repository (binding 2), under the name ConnectivityFlows implements it by. */
typealias StatusProvider = repository.ApplicationStateRepository
