package billing

import repository.BillingRepository

/**
 * The debug menu's billing use case: it hands the debug actions the billing [repository] they
 * switch products on and off in.
 */
class LaunchBillingProcessUseCase(val repository: BillingRepository)
