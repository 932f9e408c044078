package domain

/** The analytics repository (binding 23), under the name the component's providers cast it to. */
typealias AppStateSource = repository.AnalyticsRepository
