package domain

/** The remote config repository (binding 58), under the name the component's providers cast it to. */
typealias PremiumSource = repository.RemoteConfigRepository
