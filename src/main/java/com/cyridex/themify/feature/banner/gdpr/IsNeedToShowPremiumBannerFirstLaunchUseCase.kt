package com.cyridex.themify.feature.banner.gdpr

import repository.ApplicationStateRepository
import repository.BillingRepository

/**
 * Whether the premium banner is to be shown on the first launch, from the application state and the
 * billing state; the GDPR screen is handed one (the view-model factory builds it from these two
 * repositories).
 */
class IsNeedToShowPremiumBannerFirstLaunchUseCase(
    val applicationStateRepository: ApplicationStateRepository,
    val billingRepository: BillingRepository,
)
