package domain

/** The billing repository (binding 9), under the name the component's providers cast it to. */
typealias ConfigSource = repository.BillingRepository
