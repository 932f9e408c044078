package domain

/** The application state repository (binding 2), under the name the component's providers cast it to. */
typealias ContentSource = repository.ApplicationStateRepository
