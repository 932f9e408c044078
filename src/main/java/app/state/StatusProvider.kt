package app.state

/** The application and network state, under the name ConnectivityFlows implements it by. */
typealias StatusProvider = repository.ApplicationStateRepository
