package domain

/** The launch repository (binding 73), under the name the component's providers cast it to. */
typealias ConnectivitySource = repository.LaunchRepository
