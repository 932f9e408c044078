package holder

import repository.ApplicationStateRepository
import repository.BillingRepository

/**
 * The application state repository (binding 2) and the billing repository (binding 9), which the
 * component hands to the start-up work (binding 0) as one argument.
 */
class DependencyPair(
    val applicationStateRepository: ApplicationStateRepository,
    val billingRepository: BillingRepository,
)
